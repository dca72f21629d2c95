/*
 * Converts a FileRecord into a FileMediaItem; CachedLookup applies it to streamed content when an
 * id is missing from its map.
 */
package library.sync;

import files.FileRecord;
import io.reactivex.rxjava3.functions.Function;
import media.FileMediaItem;

public final class SnapshotWrapper implements Function {
    public static final SnapshotWrapper INSTANCE = new SnapshotWrapper();

    @Override // Function
    public final Object apply(Object obj) {
        FileRecord record = (FileRecord) obj;
        return new FileMediaItem(record);
    }
}
