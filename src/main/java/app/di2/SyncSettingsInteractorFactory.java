/*
 * Builds a SyncSettingsInteractor from the sync engine, the sync sources, the remote sync files
 * and the scheduler, and creates a new interactor on each get().
 */
package app.di2;

/** SyncModule: the sync settings interactor. */
public final class SyncSettingsInteractorFactory implements wu.e_2<syncinteractors.SyncSettingsInteractor> {
  public final wu.e_2<app.sync.SyncEngine<files.FileId, filemeta.SettingValue, Long>> syncEngineProvider;

  /**
   * Held as the concrete SyncSourcesFactory rather than as a provider interface; its get() builds
   * new SyncSources each time, so every interactor built here receives its own instance.
   */
  public final SyncSourcesFactory syncSourcesFactory;

  public final wu.e_2<syncsources.RemoteSyncFiles> remoteSyncFilesProvider;

  public final wu.e_2<syncsources.SyncScheduler> syncSchedulerProvider;

  public SyncSettingsInteractorFactory(syncdi.SyncModule module, wu.e_2<app.sync.SyncEngine<files.FileId, filemeta.SettingValue, Long>> syncEngineProvider, SyncSourcesFactory syncSourcesFactory, wu.e_2<syncsources.RemoteSyncFiles> remoteSyncFilesProvider, wu.e_2<syncsources.SyncScheduler> syncSchedulerProvider) {
    this.syncEngineProvider = syncEngineProvider;
    this.syncSourcesFactory = syncSourcesFactory;
    this.remoteSyncFilesProvider = remoteSyncFilesProvider;
    this.syncSchedulerProvider = syncSchedulerProvider;
  }

  @Override
  public syncinteractors.SyncSettingsInteractor get() {
    return new syncinteractors.SyncSettingsInteractor(syncEngineProvider.get(), syncSourcesFactory.get(), remoteSyncFilesProvider.get(), syncSchedulerProvider.get());
  }
}
