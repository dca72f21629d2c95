/*
 * Hands out the FileSyncDao of the FileSyncDatabase from its provider. Each get() reads the
 * provider again and asks that database for the DAO, so no DAO is kept here.
 */
package app.di2;

import appmodule.AppModule;
import com.github.belnono.musicplayer.data.sync.database.FileSyncDatabase;
import filesync.FileSyncDao;
import wu.Preconditions;
import wu.Provider;

public final class SyncStorageDaoFactory implements wu.e_2<FileSyncDao> {
  public final Provider<FileSyncDatabase> fileSyncDatabaseProvider;

  public SyncStorageDaoFactory(AppModule appModule,
      Provider<FileSyncDatabase> fileSyncDatabaseProvider) {
    this.fileSyncDatabaseProvider = fileSyncDatabaseProvider;
  }

  @Override
  public FileSyncDao get() {
    return newInstance(fileSyncDatabaseProvider.get());
  }

  private static FileSyncDao newInstance(FileSyncDatabase fileSyncDatabase) {
    FileSyncDao trackSyncDao = fileSyncDatabase.fileSyncDao();
    // Every returned DAO has passed through Preconditions.c first.
    Preconditions.c(trackSyncDao);
    return trackSyncDao;
  }
}
