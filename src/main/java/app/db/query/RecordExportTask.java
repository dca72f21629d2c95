package app.db.query;

import gi.Composition;
import gi.FileStatus;
import he.Converters;

/**
 * Records that the composition's file was written into the media store: the new media store id,
 * the file on the device, and its size (the export's size, else the expected length, else the old one).
 */
public final class RecordExportTask implements Runnable {
    public final Composition composition;
    public final LibraryStore store;
    public final long audioId;
    public final Long expectedLength;
    public final long size;

    public RecordExportTask(Composition composition, LibraryStore store, long audioId, Long expectedLength, long size) {
        this.composition = composition;
        this.store = store;
        this.audioId = audioId;
        this.expectedLength = expectedLength;
        this.size = size;
    }

    @Override
    public void run() {
        long newSize = size != 0 ? size : expectedLength != null ? expectedLength : composition.size;
        store.dao.update("UPDATE compositions SET storageId = ?, localFileStatus = ?, size = ? WHERE id = ?", audioId,
                Converters.fromFileStatus(FileStatus.EXISTS), newSize, composition.id);
    }
}
