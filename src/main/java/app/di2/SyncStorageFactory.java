/*
 * Makes a SyncStorage from the file sync database, a FileSyncDao and the StorageDeps, each read
 * from its own provider. Every get() reads all three again and builds a new SyncStorage, so this
 * factory itself never reuses one between calls.
 */
package app.di2;

import appmodule.AppModule;
import com.github.belnono.musicplayer.data.sync.database.FileSyncDatabase;
import filesync.FileSyncDao;
import syncdata.StorageDeps;
import syncstorage.SyncStorage;
import wu.Provider;

public final class SyncStorageFactory implements wu.e_2<SyncStorage> {
  public final Provider<FileSyncDatabase> fileSyncDatabaseProvider;

  public final Provider<FileSyncDao> daoProvider;

  public final Provider<StorageDeps> repositoryProvider;

  public SyncStorageFactory(AppModule appModule,
      Provider<FileSyncDatabase> fileSyncDatabaseProvider, Provider<FileSyncDao> daoProvider,
      Provider<StorageDeps> repositoryProvider) {
    this.fileSyncDatabaseProvider = fileSyncDatabaseProvider;
    this.daoProvider = daoProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SyncStorage get() {
    // daoProvider is read separately from fileSyncDatabaseProvider, so this factory does not
    // itself take the DAO from the database it passes along.
    return newInstance(fileSyncDatabaseProvider.get(), daoProvider.get(), repositoryProvider.get());
  }

  private static SyncStorage newInstance(FileSyncDatabase fileSyncDatabase,
      FileSyncDao playlistCacheDao, StorageDeps remoteStorageDao) {
    return new SyncStorage(fileSyncDatabase, playlistCacheDao, remoteStorageDao);
  }
}
