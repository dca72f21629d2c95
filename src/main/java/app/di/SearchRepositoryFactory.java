/*
 * Supplies a SearchRepository built from a ContextService and the Preferences, each taken from its
 * provider at get time, so every call yields a new repository.
 */
package app.di;

import contexts.ContextService;
import modules.ServiceModule;
import preferences.Preferences;
import search.SearchRepository;
import wu.Provider;

public final class SearchRepositoryFactory implements Provider {
    public final Provider<ContextService> contextProvider;
    public final Provider<Preferences> preferencesProvider;

    public SearchRepositoryFactory(ServiceModule module, Provider<ContextService> provider, Provider<Preferences> provider2) {
        contextProvider = provider;
        preferencesProvider = provider2;
    }

    @Override
    public final Object get() {
        // The ContextService provider is asked before the preferences provider.
        return new SearchRepository((ContextService) contextProvider.get(), (Preferences) preferencesProvider.get());
    }
}
