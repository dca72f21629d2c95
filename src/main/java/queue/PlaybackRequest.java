package queue;

import android.net.Uri;

/** A file opened from outside the library that the external player is asked to play. */
public final class PlaybackRequest {
    public final Uri uri;

    public PlaybackRequest(Uri uri) {
        this.uri = uri;
    }
}
