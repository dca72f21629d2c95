/*
 * Assembles a SyncRunner with FileId keys, SettingValue values and Long as its third type
 * argument, from four providers: executor, local records source, storage sync and analytics. Each
 * get() resolves all four and constructs a new runner, so any sharing between runners depends only
 * on how those providers are scoped.
 */
package app.di2;

/** SyncModule: starts sync runs. */
public final class SyncRunnerFactory implements wu.e_2<syncengine.SyncRunner<files.FileId, filemeta.SettingValue, Long>> {
  public final wu.e_2<syncengine.SyncExecutor<files.FileId, filemeta.SettingValue, Long>> syncExecutorProvider;

  public final wu.e_2<syncsources.LocalRecordsSource<files.FileId>> localRecordsSourceProvider;

  public final wu.e_2<syncsources.StorageSync<files.FileId, filemeta.SettingValue, Long>> storageSyncProvider;

  public final wu.e_2<syncengine.SyncAnalytics> syncAnalyticsProvider;

  public SyncRunnerFactory(syncdi.SyncModule module, wu.e_2<syncengine.SyncExecutor<files.FileId, filemeta.SettingValue, Long>> syncExecutorProvider, wu.e_2<syncsources.LocalRecordsSource<files.FileId>> localRecordsSourceProvider, wu.e_2<syncsources.StorageSync<files.FileId, filemeta.SettingValue, Long>> storageSyncProvider, wu.e_2<syncengine.SyncAnalytics> syncAnalyticsProvider) {
    this.syncExecutorProvider = syncExecutorProvider;
    this.localRecordsSourceProvider = localRecordsSourceProvider;
    this.storageSyncProvider = storageSyncProvider;
    this.syncAnalyticsProvider = syncAnalyticsProvider;
  }

  @Override
  public syncengine.SyncRunner<files.FileId, filemeta.SettingValue, Long> get() {
    // Each provider is resolved once per call, left to right, in the order the runner's
    // constructor expects.
    return new syncengine.SyncRunner<>(syncExecutorProvider.get(), localRecordsSourceProvider.get(), storageSyncProvider.get(), syncAnalyticsProvider.get());
  }
}
