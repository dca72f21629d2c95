/*
 * Supplies the SyncExecutor that runs sync tasks over FileId keys, SettingValue values and Long.
 * It needs nine dependencies: the SyncCalculator, a LocalRecordsSource, the StorageSync, the
 * DownloadController, the FileMetadataSource, a SyncErrorMapper, a RecordSource, an I/O scheduler
 * and the IndentingLogger. Each get() resolves every provider exactly once, in field order, and
 * passes the results positionally to a new executor. The argument order in get() must therefore
 * track the constructor's parameters.
 */
package app.di2;

/** SyncModule: runs the sync tasks. */
public final class SyncExecutorFactory implements wu.e_2<syncengine.SyncExecutor<files.FileId, filemeta.SettingValue, Long>> {
  public final wu.e_2<syncengine.SyncCalculator<files.FileId, filemeta.SettingValue, Long>> syncCalculatorProvider;

  public final wu.e_2<syncsources.LocalRecordsSource<files.FileId>> localRecordsSourceProvider;

  public final wu.e_2<syncsources.StorageSync<files.FileId, filemeta.SettingValue, Long>> storageSyncProvider;

  public final wu.e_2<syncrepo.DownloadController> downloadControllerProvider;

  public final wu.e_2<syncsources.FileMetadataSource> fileMetadataSourceProvider;

  public final wu.e_2<syncengine.SyncErrorMapper> syncErrorMapperProvider;

  /**
   * This RecordSource over FileId is the type RecordSourceFactory provides as an ObjectKeyFactory.
   */
  public final wu.e_2<app.sync.RecordSource<files.FileId>> recordSourceProvider;

  /**
   * Scheduler of type fv.p_2, passed eighth, between the RecordSource and the logger.
   */
  public final wu.e_2<fv.p_2> ioSchedulerProvider;

  public final wu.e_2<sync.IndentingLogger> loggerProvider;

  public SyncExecutorFactory(syncdi.SyncModule module, wu.e_2<syncengine.SyncCalculator<files.FileId, filemeta.SettingValue, Long>> syncCalculatorProvider, wu.e_2<syncsources.LocalRecordsSource<files.FileId>> localRecordsSourceProvider, wu.e_2<syncsources.StorageSync<files.FileId, filemeta.SettingValue, Long>> storageSyncProvider, wu.e_2<syncrepo.DownloadController> downloadControllerProvider, wu.e_2<syncsources.FileMetadataSource> fileMetadataSourceProvider, wu.e_2<syncengine.SyncErrorMapper> syncErrorMapperProvider, wu.e_2<app.sync.RecordSource<files.FileId>> recordSourceProvider, wu.e_2<fv.p_2> ioSchedulerProvider, wu.e_2<sync.IndentingLogger> loggerProvider) {
    this.syncCalculatorProvider = syncCalculatorProvider;
    this.localRecordsSourceProvider = localRecordsSourceProvider;
    this.storageSyncProvider = storageSyncProvider;
    this.downloadControllerProvider = downloadControllerProvider;
    this.fileMetadataSourceProvider = fileMetadataSourceProvider;
    this.syncErrorMapperProvider = syncErrorMapperProvider;
    this.recordSourceProvider = recordSourceProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public syncengine.SyncExecutor<files.FileId, filemeta.SettingValue, Long> get() {
    // All nine providers are called inside one expression, so an exception from any of them aborts
    // get() and no executor is built.
    return new syncengine.SyncExecutor<>(syncCalculatorProvider.get(), localRecordsSourceProvider.get(), storageSyncProvider.get(), downloadControllerProvider.get(), fileMetadataSourceProvider.get(), syncErrorMapperProvider.get(), recordSourceProvider.get(), ioSchedulerProvider.get(), loggerProvider.get());
  }
}
