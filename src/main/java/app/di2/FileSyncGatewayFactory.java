package app.di2;

import app.remotestorage.db.RemoteStorageRepository;
import appmodule.AppModule;
import com.github.belnono.musicplayer.data.sync.database.FileSyncDatabase;
import tracksync.TrackSyncDao;
import tracksync.TrackSyncRepository;
import wu.Provider;

/**
 * Supplies a TrackSyncRepository built from the sync database, a TrackSyncDao and the
 * RemoteStorageRepository.
 */
public final class FileSyncGatewayFactory implements Provider<TrackSyncRepository> {
  public final Provider<FileSyncDatabase> fileSyncDatabaseProvider;

  public final Provider<TrackSyncDao> daoProvider;

  public final Provider<RemoteStorageRepository> repositoryProvider;

  public FileSyncGatewayFactory(AppModule appModule,
      Provider<FileSyncDatabase> fileSyncDatabaseProvider, Provider<TrackSyncDao> daoProvider,
      Provider<RemoteStorageRepository> repositoryProvider) {
    this.fileSyncDatabaseProvider = fileSyncDatabaseProvider;
    this.daoProvider = daoProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TrackSyncRepository get() {
    return newInstance(fileSyncDatabaseProvider.get(), daoProvider.get(), repositoryProvider.get());
  }

  private static TrackSyncRepository newInstance(FileSyncDatabase fileSyncDatabase,
      TrackSyncDao playlistCacheDao, RemoteStorageRepository remoteStorageDao) {
    // Position decides the wiring: the TrackSyncDao goes second and the RemoteStorageRepository
    // third, whatever the parameter names say.
    return new TrackSyncRepository(fileSyncDatabase, playlistCacheDao, remoteStorageDao);
  }
}
