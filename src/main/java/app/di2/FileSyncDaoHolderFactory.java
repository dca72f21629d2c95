package app.di2;

/** FileSyncModule: the remote storage DAO of the file sync database (C: PlaylistSyncDaoFactory). */
public final class FileSyncDaoHolderFactory implements wu.e_2<syncdata.FileSyncDaoHolder> {
  public final wu.e_2<com.github.belnono.musicplayer.data.sync.database.FileSyncDatabase> databaseProvider;

  public FileSyncDaoHolderFactory(filesyncdi.FileSyncModule module, wu.e_2<com.github.belnono.musicplayer.data.sync.database.FileSyncDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public syncdata.FileSyncDaoHolder get() {
    return databaseProvider.get().remoteStorageDao();
  }
}
