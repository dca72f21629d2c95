/*
 * Creates a new DownloadManager around the Context from the stored ContextFactory every time get
 * is called; the context is fetched at call time, not at construction.
 */
package app.di;

import android.content.Context;
import downloads.DownloadManager;
import modules.ContextFactory;
import wu.Provider;

public final class DownloadManagerFactory implements Provider {
    public final ContextFactory contextProvider;

    public DownloadManagerFactory(ContextModule module, ContextFactory contextProvider2) {
        contextProvider = contextProvider2;
    }

    @Override
    public final Object get() {
        return new DownloadManager((Context) contextProvider.get());
    }
}
