package mediastore;

import android.content.Context;

/** Watches the media store for changes to the audio files (StorageModule). */
public final class MediaStoreObserver {
    public final Context context;

    public MediaStoreObserver(Context context) {
        this.context = context;
    }
}
