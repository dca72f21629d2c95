package app.di;

import android.content.Context;
import artworkstore.ArtworkStore;
import modules.ServiceModule;
import wu.Provider;

/**
 * Each get() creates a new ArtworkStore. The module argument is discarded.
 */
public final class ArtworkLoaderFactory implements Provider {
    public final ContextHolderFactory contextProvider;

    public ArtworkLoaderFactory(ServiceModule module, ContextHolderFactory provider) {
        contextProvider = provider;
    }

    @Override
    public final Object get() {
        return new ArtworkStore((Context) contextProvider.get());
    }
}
