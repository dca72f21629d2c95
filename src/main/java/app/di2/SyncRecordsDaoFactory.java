package app.di2;

/** FileSyncModule: the sync records DAO of the file sync database (C: FileSyncDaoFactory). */
public final class SyncRecordsDaoFactory implements wu.e_2<syncstate.SyncStateDao> {
  public final wu.e_2<com.github.belnono.musicplayer.data.sync.database.FileSyncDatabase> databaseProvider;

  public SyncRecordsDaoFactory(filesyncdi.FileSyncModule module, wu.e_2<com.github.belnono.musicplayer.data.sync.database.FileSyncDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public syncstate.SyncStateDao get() {
    return databaseProvider.get().syncStateDao();
  }
}
