/*
 * Builds a new ArtworkStore from the Context that the stored ContextFactory returns, once per get
 * call.
 */
package app.di;

import android.content.Context;
import artworkstore.ArtworkStore;
import modules.ContextFactory;
import modules.ServiceModule;
import wu.Provider;

public final class ArtworkLoaderFactory implements Provider {
    public final ContextFactory contextProvider;

    public ArtworkLoaderFactory(ServiceModule module, ContextFactory provider) {
        contextProvider = provider;
    }

    @Override
    public final Object get() {
        // The provider result is cast at runtime, so a value that is not a Context fails here with
        // a ClassCastException.
        return new ArtworkStore((Context) contextProvider.get());
    }
}
