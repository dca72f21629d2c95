/*
 * Constructs a StorageDeps from an Android Context, a RemoteStorageRepository and a SyncStorage,
 * fetching each from its source and building a new object per get call. It produces the
 * StorageDeps type that CompositionServiceFactory takes through its fileProvider.
 */
package app.di2;

import android.content.Context;
import app.di.ContextHolderFactory;
import app.remotestorage.db.RemoteStorageRepository;
import modules.FactoryModule;
import storage.sync.SyncStorage;
import storage.sync2.StorageDeps;
import wu.Provider;

public final class TagEditorFactory implements Provider<StorageDeps> {
  public final ContextHolderFactory contextProvider;

  public final Provider<RemoteStorageRepository> repositoryProvider;

  public final Provider<SyncStorage> songProvider;

  public TagEditorFactory(FactoryModule module, ContextHolderFactory contextProvider,
      Provider<RemoteStorageRepository> repositoryProvider, Provider<SyncStorage> songProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.songProvider = songProvider;
  }

  @Override
  public StorageDeps get() {
    // The context comes from the concrete ContextHolderFactory, and the three values reach the
    // constructor in the order they are fetched.
    return newInstance(contextProvider.get(), repositoryProvider.get(), songProvider.get());
  }

  private static StorageDeps newInstance(Context context, RemoteStorageRepository repository,
      SyncStorage fetcherComposite) {
    return new StorageDeps(context, repository, fetcherComposite);
  }
}
