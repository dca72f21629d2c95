/*
 * Builds a SyncSetupInteractor from the remote-storages state, storage sync, sync sources, the
 * local records source and the remote-files state; each get() resolves all five and constructs a
 * new interactor.
 */
package app.di2;

/** SyncModule: the sync setup interactor. */
public final class SyncSetupInteractorFactory implements wu.e_2<syncinteractors.SyncSetupInteractor> {
  public final wu.e_2<syncstate.RemoteStoragesState> remoteStoragesStateProvider;

  public final wu.e_2<syncsources.StorageSync<files.FileId, filemeta.SettingValue, Long>> storageSyncProvider;

  /**
   * A direct SyncSourcesFactory reference; because that factory constructs new SyncSources on
   * every call, the setup interactor and the settings interactor never share one SyncSources
   * object through this path.
   */
  public final SyncSourcesFactory syncSourcesFactory;

  public final wu.e_2<syncsources.LocalRecordsSource<files.FileId>> localRecordsSourceProvider;

  public final wu.e_2<syncstate.RemoteFilesState> remoteFilesStateProvider;

  public SyncSetupInteractorFactory(syncdi.SyncModule module, wu.e_2<syncstate.RemoteStoragesState> remoteStoragesStateProvider, wu.e_2<syncsources.StorageSync<files.FileId, filemeta.SettingValue, Long>> storageSyncProvider, SyncSourcesFactory syncSourcesFactory, wu.e_2<syncsources.LocalRecordsSource<files.FileId>> localRecordsSourceProvider, wu.e_2<syncstate.RemoteFilesState> remoteFilesStateProvider) {
    this.remoteStoragesStateProvider = remoteStoragesStateProvider;
    this.storageSyncProvider = storageSyncProvider;
    this.syncSourcesFactory = syncSourcesFactory;
    this.localRecordsSourceProvider = localRecordsSourceProvider;
    this.remoteFilesStateProvider = remoteFilesStateProvider;
  }

  @Override
  public syncinteractors.SyncSetupInteractor get() {
    return new syncinteractors.SyncSetupInteractor(remoteStoragesStateProvider.get(), storageSyncProvider.get(), syncSourcesFactory.get(), localRecordsSourceProvider.get(), remoteFilesStateProvider.get());
  }
}
