/*
 * Wraps a FileRecord into a FileMediaItem, the same mapping as SnapshotWrapper; other input fails
 * the cast.
 */
package library.sync;

import files.FileRecord;
import io.reactivex.rxjava3.functions.Function;
import media.FileMediaItem;

public final class SnapshotMapper implements Function {
    public static final SnapshotMapper INSTANCE = new SnapshotMapper();

    @Override // Function
    public final Object apply(Object obj) {
        FileRecord record = (FileRecord) obj;
        return new FileMediaItem(record);
    }
}
