package app.di;

import android.content.Context;
import downloads.DownloadManager;
import wu.Provider;

/**
 * Each call yields a new DownloadManager bound to the resolved context.
 */
public final class DownloadManagerFactory implements Provider {
    public final ContextHolderFactory contextProvider;

    public DownloadManagerFactory(ContextModule module, ContextHolderFactory contextProvider2) {
        contextProvider = contextProvider2;
    }

    @Override
    public final Object get() {
        return new DownloadManager((Context) contextProvider.get());
    }
}
