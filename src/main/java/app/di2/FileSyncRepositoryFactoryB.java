package app.di2;

import app.mapping.SyncItemMapper;
import app.remotestorage.db.RemoteStorageDao;
import app.remotestorage.db.RemoteStorageRepository;
import appmodule.AppModule;
import com.github.belnono.musicplayer.data.sync.database.FileSyncDatabase;
import wu.Provider;

/**
 * Builds the RemoteStorageRepository from the sync database, a RemoteStorageDao and a
 * SyncItemMapper. The wrapper, composition service, track sync and StorageDeps factories all take
 * this repository, so each get() hands them a new one.
 */
public final class FileSyncRepositoryFactoryB implements Provider<RemoteStorageRepository> {
  public final Provider<FileSyncDatabase> fileSyncDatabaseProvider;

  public final Provider<RemoteStorageDao> repositoryProvider;

  public final Provider<SyncItemMapper> mapperProvider;

  public FileSyncRepositoryFactoryB(AppModule appModule,
      Provider<FileSyncDatabase> fileSyncDatabaseProvider,
      Provider<RemoteStorageDao> repositoryProvider, Provider<SyncItemMapper> mapperProvider) {
    this.fileSyncDatabaseProvider = fileSyncDatabaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public RemoteStorageRepository get() {
    return newInstance(fileSyncDatabaseProvider.get(), repositoryProvider.get(), mapperProvider.get());
  }

  private static RemoteStorageRepository newInstance(FileSyncDatabase fileSyncDatabase,
      RemoteStorageDao repository, SyncItemMapper mapper) {
    return new RemoteStorageRepository(fileSyncDatabase, repository, mapper);
  }
}
