/*
 * Wires the sync worker, a StreamController with FileId keys, from eight providers: executor,
 * runner, local records source, preferences, notifications, scheduler, file metadata source and
 * logger. Every get() resolves each provider once and builds a new controller.
 */
package app.di2;

/** SyncModule: the sync worker, app.sync.StreamController. */
public final class SyncWorkerFactory implements wu.e_2<app.sync.StreamController<files.FileId, filemeta.SettingValue, Long>> {
  public final wu.e_2<syncengine.SyncExecutor<files.FileId, filemeta.SettingValue, Long>> syncExecutorProvider;

  /**
   * If this provider is backed by SyncRunnerFactory, the runner gets its executor from that
   * factory's own provider, so the controller and the runner share an executor only when that
   * provider returns the same instance.
   */
  public final wu.e_2<syncengine.SyncRunner<files.FileId, filemeta.SettingValue, Long>> syncRunnerProvider;

  public final wu.e_2<syncsources.LocalRecordsSource<files.FileId>> localRecordsSourceProvider;

  public final wu.e_2<syncsources.Preferences> preferencesProvider;

  public final wu.e_2<syncsources.SyncNotifications> syncNotificationsProvider;

  public final wu.e_2<syncsources.SyncScheduler> syncSchedulerProvider;

  public final wu.e_2<syncsources.FileMetadataSource> fileMetadataSourceProvider;

  public final wu.e_2<sync.IndentingLogger> loggerProvider;

  public SyncWorkerFactory(syncdi.SyncModule module, wu.e_2<syncengine.SyncExecutor<files.FileId, filemeta.SettingValue, Long>> syncExecutorProvider, wu.e_2<syncengine.SyncRunner<files.FileId, filemeta.SettingValue, Long>> syncRunnerProvider, wu.e_2<syncsources.LocalRecordsSource<files.FileId>> localRecordsSourceProvider, wu.e_2<syncsources.Preferences> preferencesProvider, wu.e_2<syncsources.SyncNotifications> syncNotificationsProvider, wu.e_2<syncsources.SyncScheduler> syncSchedulerProvider, wu.e_2<syncsources.FileMetadataSource> fileMetadataSourceProvider, wu.e_2<sync.IndentingLogger> loggerProvider) {
    this.syncExecutorProvider = syncExecutorProvider;
    this.syncRunnerProvider = syncRunnerProvider;
    this.localRecordsSourceProvider = localRecordsSourceProvider;
    this.preferencesProvider = preferencesProvider;
    this.syncNotificationsProvider = syncNotificationsProvider;
    this.syncSchedulerProvider = syncSchedulerProvider;
    this.fileMetadataSourceProvider = fileMetadataSourceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public app.sync.StreamController<files.FileId, filemeta.SettingValue, Long> get() {
    // Providers are resolved left to right in constructor order; everything comes out new on each
    // call unless a provider caches.
    return new app.sync.StreamController<>(syncExecutorProvider.get(), syncRunnerProvider.get(), localRecordsSourceProvider.get(), preferencesProvider.get(), syncNotificationsProvider.get(), syncSchedulerProvider.get(), fileMetadataSourceProvider.get(), loggerProvider.get());
  }
}
