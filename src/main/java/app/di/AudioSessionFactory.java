/*
 * Supplies a SearchViewModelFactory: each get call pulls a ResourcesProvider, a LibrarySyncManager
 * and a Dispatcher from the three stored providers and passes them in that order.
 */
package app.di;

import dispatch.Dispatcher;
import library.sync.LibrarySyncManager;
import resources.ResourcesProvider;
import wu.Provider;

public final class AudioSessionFactory implements Provider {
    public final Provider<LibrarySyncManager> playerProvider;
    public final RepositoryHubFactory sessionProvider;
    public final Provider<Dispatcher> settingsProvider;

    /**
     * The hub factory fills sessionProvider, the second argument playerProvider and the third
     * settingsProvider; the last two are raw providers, so their types are checked only by the
     * casts in get.
     */
    public AudioSessionFactory(RepositoryModule module, RepositoryHubFactory provider, Provider provider2, Provider provider3) {
        sessionProvider = provider;
        playerProvider = provider2;
        settingsProvider = provider3;
    }

    @Override
    public final Object get() {
        return new SearchViewModelFactory((ResourcesProvider) sessionProvider.get(), (LibrarySyncManager) playerProvider.get(), (Dispatcher) settingsProvider.get());
    }
}
