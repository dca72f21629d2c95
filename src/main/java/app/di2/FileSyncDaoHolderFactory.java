/*
 * Supplies the FileSyncDaoHolder binding by reading the RemoteStorageDao from the FileSyncDatabase
 * on every get(). Because get() and newInstance return RemoteStorageDao while overriding a
 * FileSyncDaoHolder provider, RemoteStorageDao has to be a FileSyncDaoHolder. StorageDepsFactory
 * casts the holder back to RemoteStorageDao. The AppModule argument is not kept.
 */
package app.di2;

import app.remotestorage.db.RemoteStorageDao;
import appmodule.AppModule;
import com.github.belnono.musicplayer.data.sync.database.FileSyncDatabase;
import syncdata.FileSyncDaoHolder;
import wu.Preconditions;
import wu.Provider;

/**
 * Supplies the RemoteStorageDao from FileSyncDatabase. Remote storage records share that database
 * with the file, track and composition-source DAOs.
 */
public final class FileSyncDaoHolderFactory implements wu.e_2<FileSyncDaoHolder> {
  public final Provider<FileSyncDatabase> fileSyncDatabaseProvider;

  public FileSyncDaoHolderFactory(AppModule appModule,
      Provider<FileSyncDatabase> fileSyncDatabaseProvider) {
    this.fileSyncDatabaseProvider = fileSyncDatabaseProvider;
  }

  @Override
  public RemoteStorageDao get() {
    return newInstance(fileSyncDatabaseProvider.get());
  }

  private static RemoteStorageDao newInstance(FileSyncDatabase fileSyncDatabase) {
    RemoteStorageDao remoteStorageDao = fileSyncDatabase.remoteStorageDao();
    Preconditions.c(remoteStorageDao);
    return remoteStorageDao;
  }
}
