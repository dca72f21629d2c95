package app.di2;

import app.sync2.SyncDatabaseGateway;
import io.reactivex.rxjava3.core.Scheduler;
import modules.FactoryModule;
import tracksync.TrackSyncRepository;
import wu.Provider;

/**
 * Supplies a SyncDatabaseGateway built from the TrackSyncRepository and a Scheduler. Each get()
 * creates a new gateway with freshly resolved dependencies.
 */
public final class PlaylistRepositoryFactory implements Provider<SyncDatabaseGateway> {
  public final Provider<TrackSyncRepository> databaseProvider;

  public final Provider<Scheduler> schedulerProvider;

  public PlaylistRepositoryFactory(FactoryModule module,
      Provider<TrackSyncRepository> databaseProvider, Provider<Scheduler> schedulerProvider) {
    this.databaseProvider = databaseProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SyncDatabaseGateway get() {
    return newInstance(databaseProvider.get(), schedulerProvider.get());
  }

  private static SyncDatabaseGateway newInstance(TrackSyncRepository fileSyncRepository,
      Scheduler scheduler) {
    return new SyncDatabaseGateway(fileSyncRepository, scheduler);
  }
}
