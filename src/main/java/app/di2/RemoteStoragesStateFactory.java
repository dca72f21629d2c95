/*
 * Supplies a RemoteStoragesState wrapping the StorageDeps from its provider. Each get() builds a
 * new state, so two states share a repository only if that provider returns one.
 */
package app.di2;

import modules.FactoryModule;
import syncdata.StorageDeps;
import syncstate.RemoteStoragesState;
import wu.Provider;

public final class RemoteStoragesStateFactory implements wu.e_2<RemoteStoragesState> {
  public final Provider<StorageDeps> repositoryProvider;

  public RemoteStoragesStateFactory(FactoryModule module, Provider<StorageDeps> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RemoteStoragesState get() {
    return newInstance(repositoryProvider.get());
  }

  private static RemoteStoragesState newInstance(StorageDeps repository) {
    return new RemoteStoragesState(repository);
  }
}
