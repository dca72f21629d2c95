/*
 * Supplies a SyncErrorHandler that wraps the Analytics logger. Each get() constructs a new handler
 * from the provider's current value, and the FactoryModule argument is not stored.
 */
package app.di2;

import interactors.SyncErrorHandler;
import logging.Analytics;
import modules.FactoryModule;
import wu.Provider;

/**
 * Each get() builds a new TagService over the TagStore the provider returns.
 */
public final class SyncErrorHandlerFactory implements wu.e_2<SyncErrorHandler> {
  /**
   * Source of the Analytics passed to the handler's constructor.
   */
  public final Provider<Analytics> tagProvider;

  public SyncErrorHandlerFactory(FactoryModule module, Provider<Analytics> tagProvider) {
    this.tagProvider = tagProvider;
  }

  @Override
  public SyncErrorHandler get() {
    return newInstance(tagProvider.get());
  }

  private static SyncErrorHandler newInstance(Analytics tagStore) {
    return new SyncErrorHandler(tagStore);
  }
}
