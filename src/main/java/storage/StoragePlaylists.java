package storage;

import android.content.Context;
import logging.Analytics;

/** Playlist files on the storage (StorageModule). */
public final class StoragePlaylists {
    public final Context context;
    public final Analytics analytics;

    public StoragePlaylists(Context context, Analytics analytics) {
        this.context = context;
        this.analytics = analytics;
    }
}
