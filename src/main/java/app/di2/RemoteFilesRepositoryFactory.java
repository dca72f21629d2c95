package app.di2;

/** SyncModule: the remote files, storage.sync2.StorageDeps (C: TagEditorFactory). */
public final class RemoteFilesRepositoryFactory implements wu.e_2<remotefiles.RemoteFilesRepository> {
  public final wu.e_2<android.content.Context> contextProvider;

  public final wu.e_2<syncdata.StorageDeps> storageDepsProvider;

  public final wu.e_2<network.NetworkSource> networkSourceProvider;

  public RemoteFilesRepositoryFactory(syncdi.SyncModule module, wu.e_2<android.content.Context> contextProvider, wu.e_2<syncdata.StorageDeps> storageDepsProvider, wu.e_2<network.NetworkSource> networkSourceProvider) {
    this.contextProvider = contextProvider;
    this.storageDepsProvider = storageDepsProvider;
    this.networkSourceProvider = networkSourceProvider;
  }

  @Override
  public remotefiles.RemoteFilesRepository get() {
    return new storage.sync2.StorageDeps(contextProvider.get(), storageDepsProvider.get(), networkSourceProvider.get());
  }
}
