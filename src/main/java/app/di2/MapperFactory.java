/*
 * Creates a SyncItemMapper over the SyncStorage taken from the injected provider, and builds a new
 * mapper each time get is called.
 */
package app.di2;

import app.mapping.SyncItemMapper;
import appmodule.AppModule;
import storage.sync.SyncStorage;
import wu.Provider;

public final class MapperFactory implements Provider<SyncItemMapper> {
  public final Provider<SyncStorage> sourceProvider;

  public MapperFactory(AppModule appModule, Provider<SyncStorage> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public SyncItemMapper get() {
    return newInstance(sourceProvider.get());
  }

  private static SyncItemMapper newInstance(SyncStorage source) {
    return new SyncItemMapper(source);
  }
}
