package app.di2;

/** FileSyncModule: the remote storages of the file sync database (C: FileSyncRepositoryFactory). */
public final class RemoteStorageSourceFactory implements wu.e_2<syncdata.RemoteStorageSource> {
  public final wu.e_2<com.github.belnono.musicplayer.data.sync.database.FileSyncDatabase> databaseProvider;

  public final wu.e_2<filesync.FileSyncDao> daoProvider;

  public RemoteStorageSourceFactory(filesyncdi.FileSyncModule module, wu.e_2<com.github.belnono.musicplayer.data.sync.database.FileSyncDatabase> databaseProvider, wu.e_2<filesync.FileSyncDao> daoProvider) {
    this.databaseProvider = databaseProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public syncdata.RemoteStorageSource get() {
    return new syncdata.RemoteStorageSource(databaseProvider.get(), daoProvider.get());
  }
}
