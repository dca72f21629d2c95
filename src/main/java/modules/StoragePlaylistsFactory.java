package modules;

import android.content.Context;
import logging.Analytics;
import storage.StoragePlaylists;

/** Builds a new storage playlists object on every get() (was app/di FileSystemFactory). */
public final class StoragePlaylistsFactory implements wu.e_2<StoragePlaylists> {
    public final wu.e_2<Context> contextProvider;
    public final wu.e_2<Analytics> analyticsProvider;

    public StoragePlaylistsFactory(StorageModule module, wu.e_2<Context> contextProvider,
            wu.e_2<Analytics> analyticsProvider) {
        this.contextProvider = contextProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public StoragePlaylists get() {
        return new StoragePlaylists(contextProvider.get(), analyticsProvider.get());
    }
}
