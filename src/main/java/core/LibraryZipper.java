/*
 * Combines a holder of the current queue item with a position; when an item is present, it is
 * loaded as a library track.
 */
package core;

import holders.Holder;
import library.sync.LibrarySyncManager;
import library.sync.PlaybackSource;
import playable.LibraryTrack;
import queue.PlayQueueItem;

/** Loads the queue's current item into the library source at the stored position. */
public final class LibraryZipper implements jv.c_2<Object, Object, Object> {
    public final LibrarySyncManager manager;

    public LibraryZipper(LibrarySyncManager manager) {
        this.manager = manager;
    }

    @Override
    public Object apply(Object holder, Object position) {
        // The value may be null; the cast throws if it is not a PlayQueueItem.
        PlayQueueItem item = (PlayQueueItem) ((Holder<?>) holder).value;
        if (item != null) {
            manager.playback.loadSource(new LibraryTrack(item), PlaybackSource.LIBRARY, (Long) position);
        }
        // Returns the same constant whether or not a source was loaded.
        return ov.g_2.l;
    }
}
