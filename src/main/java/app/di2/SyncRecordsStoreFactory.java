/*
 * Builds a CatalogScanRepository from a SyncRecordsSource and an fv.p_2 value, and constructs a
 * new repository on each get() call.
 */
package app.di2;

import app.sync2.CatalogScanRepository;
import modules.FactoryModule;
import syncrecords.SyncRecordsSource;
import wu.Provider;

/**
 * Supplies a CatalogScanRepository built over the CompositionSource and a Scheduler. Both are
 * resolved again on every get().
 */
public final class SyncRecordsStoreFactory implements wu.e_2<CatalogScanRepository> {
  public final Provider<SyncRecordsSource> compositionProvider;

  public final Provider<fv.p_2> schedulerProvider;

  public SyncRecordsStoreFactory(FactoryModule module, Provider<SyncRecordsSource> compositionProvider,
      Provider<fv.p_2> schedulerProvider) {
    this.compositionProvider = compositionProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public CatalogScanRepository get() {
    // The records source is resolved before the fv.p_2 value, in the same order the repository
    // constructor takes them; the two types differ, so swapping them would not compile.
    return newInstance(compositionProvider.get(), schedulerProvider.get());
  }

  private static CatalogScanRepository newInstance(SyncRecordsSource songs,
      fv.p_2 scheduler) {
    return new CatalogScanRepository(songs, scheduler);
  }
}
