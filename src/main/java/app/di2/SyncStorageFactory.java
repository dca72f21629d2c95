package app.di2;

/** FileSyncModule: the sync task tables (C: FileSyncGatewayFactory). */
public final class SyncStorageFactory implements wu.e_2<syncstorage.SyncStorage> {
  public final wu.e_2<com.github.belnono.musicplayer.data.sync.database.FileSyncDatabase> databaseProvider;

  public final wu.e_2<filesync.FileSyncDao> daoProvider;

  public final wu.e_2<syncdata.StorageDeps> storageDepsProvider;

  public SyncStorageFactory(filesyncdi.FileSyncModule module, wu.e_2<com.github.belnono.musicplayer.data.sync.database.FileSyncDatabase> databaseProvider, wu.e_2<filesync.FileSyncDao> daoProvider, wu.e_2<syncdata.StorageDeps> storageDepsProvider) {
    this.databaseProvider = databaseProvider;
    this.daoProvider = daoProvider;
    this.storageDepsProvider = storageDepsProvider;
  }

  @Override
  public syncstorage.SyncStorage get() {
    return new syncstorage.SyncStorage(databaseProvider.get(), daoProvider.get(), storageDepsProvider.get());
  }
}
