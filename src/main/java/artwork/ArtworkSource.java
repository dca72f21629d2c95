package artwork;

import android.net.Uri;

/** The image (by content Uri) that the tag editor writes into a file as its artwork. */
public final class ArtworkSource {
    public final Uri uri;

    public ArtworkSource(Uri uri) {
        this.uri = uri;
    }
}
