/*
 * Supplies a ViewModelProviderFactory made from the ResourcesProvider of a RepositoryHubFactory
 * and a Dispatcher, both fetched on each get call.
 */
package app.di;

import dispatch.Dispatcher;
import resources.ResourcesProvider;
import wu.Provider;

public final class PlaylistStoreFactory implements Provider {
    public final RepositoryHubFactory sessionProvider;
    public final Provider<Dispatcher> settingsProvider;

    /**
     * The second argument is raw and must yield a Dispatcher, or get fails at the cast.
     */
    public PlaylistStoreFactory(RepositoryModule module, RepositoryHubFactory provider, Provider provider2) {
        sessionProvider = provider;
        settingsProvider = provider2;
    }

    @Override
    public final Object get() {
        return new ViewModelProviderFactory((ResourcesProvider) sessionProvider.get(), (Dispatcher) settingsProvider.get());
    }
}
