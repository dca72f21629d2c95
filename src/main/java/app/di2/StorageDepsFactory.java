/*
 * Supplies the graph's StorageDeps as a RemoteStorageRepository built from the file sync database,
 * a DAO holder and a sync item mapper. All three are pulled again on each get().
 */
package app.di2;

import app.mapping.SyncItemMapper;
import app.remotestorage.db.RemoteStorageDao;
import app.remotestorage.db.RemoteStorageRepository;
import appmodule.AppModule;
import com.github.belnono.musicplayer.data.sync.database.FileSyncDatabase;
import syncdata.FileSyncDaoHolder;
import syncdata.StorageDeps;
import wu.Provider;

public final class StorageDepsFactory implements wu.e_2<StorageDeps> {
  public final Provider<FileSyncDatabase> fileSyncDatabaseProvider;

  public final Provider<FileSyncDaoHolder> repositoryProvider;

  public final Provider<SyncItemMapper> mapperProvider;

  public StorageDepsFactory(AppModule appModule,
      Provider<FileSyncDatabase> fileSyncDatabaseProvider,
      Provider<FileSyncDaoHolder> repositoryProvider, Provider<SyncItemMapper> mapperProvider) {
    this.fileSyncDatabaseProvider = fileSyncDatabaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  /**
   * The narrower return type compiles because RemoteStorageRepository is a StorageDeps, so callers
   * of the provider see only StorageDeps.
   */
  @Override
  public RemoteStorageRepository get() {
    return newInstance(fileSyncDatabaseProvider.get(), repositoryProvider.get(), mapperProvider.get());
  }

  private static RemoteStorageRepository newInstance(FileSyncDatabase fileSyncDatabase,
      FileSyncDaoHolder repository, SyncItemMapper mapper) {
    // The repository constructor takes a RemoteStorageDao, so the holder is cast. A provider that
    // returned some other FileSyncDaoHolder would fail here with ClassCastException.
    return new RemoteStorageRepository(fileSyncDatabase, (RemoteStorageDao) repository, mapper);
  }
}
