package app.di2;

/** SyncModule: the state of the remote storages (C: RemoteStorageWrapperFactory). */
public final class RemoteStoragesStateFactory implements wu.e_2<syncstate.RemoteStoragesState> {
  public final wu.e_2<syncdata.StorageDeps> storageDepsProvider;

  public RemoteStoragesStateFactory(syncdi.SyncModule module, wu.e_2<syncdata.StorageDeps> storageDepsProvider) {
    this.storageDepsProvider = storageDepsProvider;
  }

  @Override
  public syncstate.RemoteStoragesState get() {
    return new syncstate.RemoteStoragesState(storageDepsProvider.get());
  }
}
