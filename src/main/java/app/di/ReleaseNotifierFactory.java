/*
 * Returns a new ArtworkSource made from a Context, the Preferences and an fv.p_2 value, all
 * fetched from their providers when get is called.
 */
package app.di;

import android.content.Context;
import artwork.ArtworkSource;
import modules.ContextFactory;
import preferences.Preferences;
import wu.Provider;

public final class ReleaseNotifierFactory implements Provider {
    public final ContextFactory contextProvider;
    public final Provider<Preferences> preferencesProvider;
    public final Provider<fv.p_2> resourcesProvider;

    /**
     * The first raw provider must yield Preferences and the second the fv.p_2 value; wrong types
     * fail only at the casts in get.
     */
    public ReleaseNotifierFactory(UseCaseModule module, ContextFactory contextProvider2, Provider provider, Provider provider2) {
        contextProvider = contextProvider2;
        preferencesProvider = provider;
        resourcesProvider = provider2;
    }

    @Override
    public final Object get() {
        return new ArtworkSource((Context) contextProvider.get(), (Preferences) preferencesProvider.get(), (fv.p_2) resourcesProvider.get());
    }
}
