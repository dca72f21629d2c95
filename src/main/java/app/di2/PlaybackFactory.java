package app.di2;

import app.sync2.CatalogScanRepository;
import io.reactivex.rxjava3.core.Scheduler;
import modules.FactoryModule;
import sources.CompositionSource;
import wu.Provider;

/**
 * Supplies a CatalogScanRepository built over the CompositionSource and a Scheduler. Both are
 * resolved again on every get().
 */
public final class PlaybackFactory implements Provider<CatalogScanRepository> {
  public final Provider<CompositionSource> compositionProvider;

  public final Provider<Scheduler> schedulerProvider;

  public PlaybackFactory(FactoryModule module, Provider<CompositionSource> compositionProvider,
      Provider<Scheduler> schedulerProvider) {
    this.compositionProvider = compositionProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public CatalogScanRepository get() {
    return newInstance(compositionProvider.get(), schedulerProvider.get());
  }

  private static CatalogScanRepository newInstance(CompositionSource songs,
      Scheduler scheduler) {
    return new CatalogScanRepository(songs, scheduler);
  }
}
