/*
 * Supplies the graph's local records source for file ids as a SyncDatabaseGateway over the sync
 * storage and a scheduler, both pulled again on every get().
 */
package app.di2;

import app.sync2.SyncDatabaseGateway;
import modules.FactoryModule;
import syncsources.LocalRecordsSource;
import syncstorage.SyncStorage;
import wu.Provider;

public final class LocalRecordsSourceFactory implements wu.e_2<LocalRecordsSource<files.FileId>> {
  public final Provider<SyncStorage> databaseProvider;

  public final Provider<fv.p_2> schedulerProvider;

  public LocalRecordsSourceFactory(FactoryModule module,
      Provider<SyncStorage> databaseProvider, Provider<fv.p_2> schedulerProvider) {
    this.databaseProvider = databaseProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * The narrower return type compiles because SyncDatabaseGateway is a LocalRecordsSource<FileId>.
   * Callers through the provider interface see only the wider type.
   */
  @Override
  public SyncDatabaseGateway get() {
    return newInstance(databaseProvider.get(), schedulerProvider.get());
  }

  private static SyncDatabaseGateway newInstance(SyncStorage fileSyncRepository,
      fv.p_2 scheduler) {
    return new SyncDatabaseGateway(fileSyncRepository, scheduler);
  }
}
