/*
 * Returns a new PlaylistStore built on each get call from the Context that the stored
 * ContextHolderFactory yields.
 */
package app.di;

import android.content.Context;
import storage.playlist.PlaylistStore;
import wu.Provider;

public final class FileScannerFactory implements Provider {
    public final ContextHolderFactory contextProvider;

    public FileScannerFactory(RepositoryModule module, ContextHolderFactory contextProvider2) {
        contextProvider = contextProvider2;
    }

    @Override
    public final Object get() {
        return new PlaylistStore((Context) contextProvider.get());
    }
}
