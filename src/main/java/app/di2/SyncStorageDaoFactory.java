package app.di2;

/** FileSyncModule: the sync task DAO of the file sync database (C: FileSyncDaoProviderFactory). */
public final class SyncStorageDaoFactory implements wu.e_2<filesync.FileSyncDao> {
  public final wu.e_2<com.github.belnono.musicplayer.data.sync.database.FileSyncDatabase> databaseProvider;

  public SyncStorageDaoFactory(filesyncdi.FileSyncModule module, wu.e_2<com.github.belnono.musicplayer.data.sync.database.FileSyncDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public filesync.FileSyncDao get() {
    return databaseProvider.get().fileSyncDao();
  }
}
