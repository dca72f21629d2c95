package locations;

import android.net.Uri;

/** A failure or a result that is about one content Uri (a library file). */
public final class UriTarget implements detail.DetailPayload {
    public final Uri uri;

    public UriTarget(Uri uri) {
        this.uri = uri;
    }
}
