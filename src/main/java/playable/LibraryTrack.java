/*
 * A play queue entry of the library source that resolves to an audio content uri, and is equal to
 * another entry when their queue items are equal.
 */
package playable;

import android.content.ContentUris;
import android.provider.MediaStore;
import java.util.Objects;
import media.MediaItem;
import queue.PlayQueueItem;
import storage.source.CompositionSource;

/** A play queue entry of the library source; it plays the composition's MediaStore file. */
public class LibraryTrack implements Playable {
    public final PlayQueueItem item;

    public LibraryTrack(PlayQueueItem item) {
        this.item = item;
    }

    @Override
    public MediaItem getMediaItem() {
        // A storageId, when set, takes precedence over the item id as the MediaStore id.
        long id = item.storageId != null ? item.storageId : item.id;
        return new CompositionSource(ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id));
    }

    @Override
    public boolean equals(Object o) {
        // Equality and the hash both use only the wrapped item, so they agree.
        return o instanceof LibraryTrack && Objects.equals(item, ((LibraryTrack) o).item);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(item);
    }
}
