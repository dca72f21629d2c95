/*
 * Supplies a RemoteStorageSource built from the file sync database and a FileSyncDao. Both are
 * pulled again on every get(), database first.
 */
package app.di2;

import appmodule.AppModule;
import com.github.belnono.musicplayer.data.sync.database.FileSyncDatabase;
import filesync.FileSyncDao;
import syncdata.RemoteStorageSource;
import wu.Provider;

public final class RemoteStorageSourceFactory implements wu.e_2<RemoteStorageSource> {
  public final Provider<FileSyncDatabase> fileSyncDatabaseProvider;

  public final Provider<FileSyncDao> fileSyncDaoProvider;

  public RemoteStorageSourceFactory(AppModule appModule,
      Provider<FileSyncDatabase> fileSyncDatabaseProvider,
      Provider<FileSyncDao> fileSyncDaoProvider) {
    this.fileSyncDatabaseProvider = fileSyncDatabaseProvider;
    this.fileSyncDaoProvider = fileSyncDaoProvider;
  }

  @Override
  public RemoteStorageSource get() {
    // Nothing here ties the DAO to the database passed beside it. The two belong to one database
    // only if the DAO provider draws from the same instance that databaseProvider returns.
    return newInstance(fileSyncDatabaseProvider.get(), fileSyncDaoProvider.get());
  }

  private static RemoteStorageSource newInstance(FileSyncDatabase fileSyncDatabase,
      FileSyncDao fileSyncDao) {
    return new RemoteStorageSource(fileSyncDatabase, fileSyncDao);
  }
}
