/*
 * Supplies a SyncAnalytics that wraps the Analytics logger. Each get() builds a new SyncAnalytics
 * from whatever the provider returns, and the FactoryModule argument is ignored.
 */
package app.di2;

import logging.Analytics;
import modules.FactoryModule;
import syncengine.SyncAnalytics;
import wu.Provider;

/**
 * Each get() builds a new CoverLoader over the TagStore the provider returns.
 */
public final class SyncAnalyticsFactory implements wu.e_2<SyncAnalytics> {
  /**
   * Source of the Analytics instance passed to the SyncAnalytics constructor.
   */
  public final Provider<Analytics> tagProvider;

  public SyncAnalyticsFactory(FactoryModule module, Provider<Analytics> tagProvider) {
    this.tagProvider = tagProvider;
  }

  @Override
  public SyncAnalytics get() {
    return newInstance(tagProvider.get());
  }

  private static SyncAnalytics newInstance(Analytics tagStore) {
    return new SyncAnalytics(tagStore);
  }
}
