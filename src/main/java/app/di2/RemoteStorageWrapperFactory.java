/*
 * Supplies a new RemoteStorageWrapper around the RemoteStorageRepository obtained from the
 * injected provider on every get call.
 */
package app.di2;

import app.remotestorage.db.RemoteStorageRepository;
import app.sync2.RemoteStorageWrapper;
import modules.FactoryModule;
import wu.Provider;

public final class RemoteStorageWrapperFactory implements Provider<RemoteStorageWrapper> {
  public final Provider<RemoteStorageRepository> repositoryProvider;

  public RemoteStorageWrapperFactory(FactoryModule module, Provider<RemoteStorageRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RemoteStorageWrapper get() {
    // The repository is requested anew each time, so whether wrappers share one repository depends
    // on that provider.
    return newInstance(repositoryProvider.get());
  }

  private static RemoteStorageWrapper newInstance(RemoteStorageRepository repository) {
    return new RemoteStorageWrapper(repository);
  }
}
