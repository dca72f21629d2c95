/*
 * Supplies the RemoteFilesRepository binding as a storage.sync2.StorageDeps, which the override of
 * get() shows is a RemoteFilesRepository. It takes a Context, a syncdata.StorageDeps and a
 * NetworkSource. Each get() calls the three providers once and constructs a new object from them.
 */
package app.di2;

import android.content.Context;
import modules.ContextFactory;
import modules.FactoryModule;
import network.NetworkSource;
import remotefiles.RemoteFilesRepository;
import storage.sync2.StorageDeps;
import wu.Provider;

/**
 * Builds StorageDeps from the Context, the RemoteStorageRepository and the SyncStorage.
 * CompositionServiceFactory takes a StorageDeps together with those same two types directly.
 */
public final class RemoteFilesRepositoryFactory implements wu.e_2<RemoteFilesRepository> {
  public final ContextFactory contextProvider;

  /**
   * This is syncdata.StorageDeps, a different type from the storage.sync2.StorageDeps that get()
   * returns.
   */
  public final Provider<syncdata.StorageDeps> repositoryProvider;

  public final Provider<NetworkSource> songProvider;

  public RemoteFilesRepositoryFactory(FactoryModule module, ContextFactory contextProvider,
      Provider<syncdata.StorageDeps> repositoryProvider, Provider<NetworkSource> songProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.songProvider = songProvider;
  }

  @Override
  public StorageDeps get() {
    return newInstance(contextProvider.get(), repositoryProvider.get(), songProvider.get());
  }

  private static StorageDeps newInstance(Context context, syncdata.StorageDeps repository,
      NetworkSource fetcherComposite) {
    return new StorageDeps(context, repository, fetcherComposite);
  }
}
