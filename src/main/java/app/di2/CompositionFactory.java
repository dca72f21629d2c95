/*
 * Supplies a CompositionSource built around a CompositionSourceDao taken from the injected
 * provider, and creates a new source object on each get call.
 */
package app.di2;

import appmodule.AppModule;
import sources.CompositionSource;
import sources.CompositionSourceDao;
import wu.Provider;

public final class CompositionFactory implements Provider<CompositionSource> {
  public final Provider<CompositionSourceDao> sourceProvider;

  public CompositionFactory(AppModule appModule,
      Provider<CompositionSourceDao> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public CompositionSource get() {
    // The DAO provider is asked again on every call, so whether several sources share one DAO
    // depends on that provider.
    return newInstance(sourceProvider.get());
  }

  private static CompositionSource newInstance(CompositionSourceDao source) {
    return new CompositionSource(source);
  }
}
