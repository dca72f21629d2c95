package app.di2;

/** FileSyncModule: the remote storage repository (C: FileSyncRepositoryFactoryB). */
public final class StorageDepsFactory implements wu.e_2<syncdata.StorageDeps> {
  public final wu.e_2<com.github.belnono.musicplayer.data.sync.database.FileSyncDatabase> databaseProvider;

  public final wu.e_2<syncdata.FileSyncDaoHolder> fileSyncDaoHolderProvider;

  public final wu.e_2<app.mapping.SyncItemMapper> remoteStoragesProvider;

  public StorageDepsFactory(filesyncdi.FileSyncModule module, wu.e_2<com.github.belnono.musicplayer.data.sync.database.FileSyncDatabase> databaseProvider, wu.e_2<syncdata.FileSyncDaoHolder> fileSyncDaoHolderProvider, wu.e_2<app.mapping.SyncItemMapper> remoteStoragesProvider) {
    this.databaseProvider = databaseProvider;
    this.fileSyncDaoHolderProvider = fileSyncDaoHolderProvider;
    this.remoteStoragesProvider = remoteStoragesProvider;
  }

  @Override
  public syncdata.StorageDeps get() {
    return new app.remotestorage.db.RemoteStorageRepository(databaseProvider.get(), (app.remotestorage.db.RemoteStorageDao) fileSyncDaoHolderProvider.get(), remoteStoragesProvider.get());
  }
}
