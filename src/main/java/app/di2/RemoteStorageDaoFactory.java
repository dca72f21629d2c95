/*
 * Hands out the FileSyncDao that the file sync database returns from fileSyncDao(). The DAO goes
 * through Preconditions.c before it is returned. The database provider is asked on every get(),
 * and the AppModule argument is not kept.
 */
package app.di2;

import appmodule.AppModule;
import com.github.belnono.musicplayer.data.sync.database.FileSyncDatabase;
import filesync.FileSyncDao;
import wu.Preconditions;
import wu.Provider;

public final class RemoteStorageDaoFactory implements wu.e_2<FileSyncDao> {
  public final Provider<FileSyncDatabase> fileSyncDatabaseProvider;

  public RemoteStorageDaoFactory(AppModule appModule,
      Provider<FileSyncDatabase> fileSyncDatabaseProvider) {
    this.fileSyncDatabaseProvider = fileSyncDatabaseProvider;
  }

  @Override
  public FileSyncDao get() {
    return newInstance(fileSyncDatabaseProvider.get());
  }

  private static FileSyncDao newInstance(FileSyncDatabase fileSyncDatabase) {
    // The DAO comes from the database object itself, so it matches whatever database instance the
    // provider returned for this call.
    FileSyncDao fileSyncDao = fileSyncDatabase.fileSyncDao();
    Preconditions.c(fileSyncDao);
    return fileSyncDao;
  }
}
