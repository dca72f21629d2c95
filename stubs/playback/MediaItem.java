// Stand-in for Media3's MediaItem (tool-renamed playback.MediaItem; the player's own stand-in is
// r6.s_2) with its LocalConfiguration (uri, durationMs: C.TIME_UNSET when not known).
package playback;

import android.net.Uri;

public final class MediaItem {
    public final LocalConfiguration localConfiguration;

    public MediaItem(LocalConfiguration localConfiguration) {
        this.localConfiguration = localConfiguration;
    }

    public static final class LocalConfiguration {
        public final Uri uri;
        public final long durationMs;

        public LocalConfiguration(Uri uri, long durationMs) {
            this.uri = uri;
            this.durationMs = durationMs;
        }
    }
}
