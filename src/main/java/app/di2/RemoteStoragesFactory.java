/*
 * Supplies a SyncItemMapper over the NetworkSource from the provider, building a new mapper on
 * each get().
 */
package app.di2;

import app.mapping.SyncItemMapper;
import appmodule.AppModule;
import network.NetworkSource;
import wu.Provider;

/**
 * Each get() wraps the provided SyncStorage in a new SyncItemMapper.
 */
public final class RemoteStoragesFactory implements wu.e_2<SyncItemMapper> {
  public final Provider<NetworkSource> sourceProvider;

  public RemoteStoragesFactory(AppModule appModule, Provider<NetworkSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public SyncItemMapper get() {
    return newInstance(sourceProvider.get());
  }

  private static SyncItemMapper newInstance(NetworkSource source) {
    // The cast requires the provided NetworkSource to be a storage.sync.SyncStorage; any other
    // implementation throws ClassCastException here.
    return new SyncItemMapper((storage.sync.SyncStorage) source);
  }
}
