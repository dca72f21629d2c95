/*
 * Creates an ArtworkLoader from the ContextHolderFactory's Context, an fv.p_2 value and an
 * ArtworkSource, fetched afresh on each get call.
 */
package app.di;

import android.content.Context;
import artwork.ArtworkLoader;
import artwork.ArtworkSource;
import wu.Provider;

public final class SearchIndexFactory implements Provider {
    public final ContextHolderFactory contextProvider;
    public final Provider<ArtworkSource> repositoryProvider;
    public final Provider<fv.p_2> resourcesProvider;

    /**
     * The first raw provider fills resourcesProvider and the second repositoryProvider, the
     * reverse of their field order; swapping them would fail at the casts in get.
     */
    public SearchIndexFactory(UseCaseModule module, ContextHolderFactory contextProvider2, Provider provider, Provider provider2) {
        contextProvider = contextProvider2;
        resourcesProvider = provider;
        repositoryProvider = provider2;
    }

    @Override
    public final Object get() {
        return new ArtworkLoader((Context) contextProvider.get(), (fv.p_2) resourcesProvider.get(), (ArtworkSource) repositoryProvider.get());
    }
}
