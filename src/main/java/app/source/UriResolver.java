package app.source;

import android.net.Uri;

import media.MediaItem;

/** Gives the Uri AudioPlayer opens for an item. */
public interface UriResolver {
    Uri resolve(MediaItem item);
}
