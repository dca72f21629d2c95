package app.db.query;

import gi.Composition;
import gi.FileStatus;
import he.Converters;

/**
 * Records that the composition's file was written into the media store: the new media store id,
 * the file on the device, its size (the export's size, else the expected length, else the written file's) and
 * modify time (the remote item's, which the file takes too); the composition takes the tags of the written file (a
 * file without a title tag keeps the composition's) and its length, as the scan reads it (MediaScanner.entry): the tags' whole
 * seconds, else the media store's duration.
 */
public final class RecordExportTask implements Runnable {
    public final Composition composition;
    public final LibraryStore store;
    public final long audioId;
    public final Long expectedLength;
    public final long size;
    public final Long modifyTime;
    public final paths.ContentPathResolver resolver;

    public RecordExportTask(Composition composition, LibraryStore store, long audioId, Long expectedLength, long size, Long modifyTime, paths.ContentPathResolver resolver) {
        this.composition = composition;
        this.store = store;
        this.audioId = audioId;
        this.expectedLength = expectedLength;
        this.size = size;
        this.modifyTime = modifyTime;
        this.resolver = resolver;
    }

    @Override
    public void run() {
        String path = resolver.getPath(resolver.getUri(audioId));
        long newSize = size != 0 ? size : expectedLength != null ? expectedLength : path != null ? new java.io.File(path).length() : composition.size;
        store.dao.update("UPDATE compositions SET storageId = ?, localFileStatus = ?, size = ? WHERE id = ?", audioId,
                Converters.fromFileStatus(FileStatus.EXISTS), newSize, composition.id);
        if (modifyTime != null) { // the file keeps the row's time, so a scan finds it unchanged
            if (path != null) new java.io.File(path).setLastModified(modifyTime);
            store.compositionsDao.updateModifyTime(composition.id, modifyTime);
        }
        long duration = 0; // the media store's, which it read when the file was published
        try (android.database.Cursor c = resolver.contentResolver.query(resolver.getUri(audioId), new String[] {android.provider.MediaStore.MediaColumns.DURATION}, null, null, null)) {
            if (c != null && c.moveToFirst()) duration = c.getLong(0);
        }
        app.pair.TrackInfo tags = null;
        try {
            tags = ((app.pair.TaggedValue) new app.tagging.ReadMetadataCallable(new app.tagging.FileEditor(resolver, null,
                    new app.tagging.FileLocator(resolver)), new storage.source.CompositionSource(resolver.getUri(audioId))).call()).value;
            duration = tags.lengthSecond > 0 ? tags.lengthSecond * 1000L : duration;
        } catch (Exception e) {
            // a file whose tags can't be read keeps the composition's tags and takes the media store's length
        }
        if (duration > 0) { // no scan reads the file again: it keeps the row's time
            store.dao.update("UPDATE compositions SET duration = ? WHERE id = ?", duration, composition.id);
        }
        if (tags != null && tags.title != null && !tags.title.isEmpty()) {
            store.dao.updateTags(composition.id, tags);
            store.dao.vacuum();
        }
    }
}
