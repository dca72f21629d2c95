/*
 * Supplies a PlaylistFileStore from a Context and an Analytics instance, resolving both on every
 * get(). The StorageModule argument is not kept, and no store is cached.
 */
package modules;

import android.content.Context;
import app.playlist2.PlaylistFileStore;
import logging.Analytics;

/** Builds a new playlist file store on every get() (was app/di FileSystemFactory). */
public final class StoragePlaylistsFactory implements wu.e_2<PlaylistFileStore> {
    public final wu.e_2<Context> contextProvider;
    public final wu.e_2<Analytics> analyticsProvider;

    public StoragePlaylistsFactory(StorageModule module, wu.e_2<Context> contextProvider,
            wu.e_2<Analytics> analyticsProvider) {
        this.contextProvider = contextProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public PlaylistFileStore get() {
        // Context first, then analytics, in the order the store's constructor takes them.
        return new PlaylistFileStore(contextProvider.get(), analyticsProvider.get());
    }
}
