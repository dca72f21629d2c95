package playable;

import media.MediaItem;

/** Something a PlaybackSource loads into the shared player. */
public interface Playable {
    MediaItem getMediaItem();
}
