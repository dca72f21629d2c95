package app.db.query;

import gi.Composition;
import gi.FileStatus;
import he.Converters;

/**
 * Records that the composition's file was written into the media store: the new media store id,
 * the file on the device, its size (the export's size, else the expected length, else the written file's) and
 * modify time (the remote item's, which the file takes too); the composition takes the tags of the written file (a
 * file without a title tag keeps the composition's) and its length, as the scan reads it (MediaScanner.entry).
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
        app.pair.TrackInfo tags;
        try {
            tags = ((app.pair.TaggedValue) new app.tagging.ReadMetadataCallable(new app.tagging.FileEditor(resolver, null,
                    new app.tagging.FileLocator(resolver)), new storage.source.CompositionSource(resolver.getUri(audioId))).call()).value;
        } catch (Exception e) {
            return; // a file whose tags can't be read keeps the composition's
        }
        if (tags.lengthSecond > 0) { // no scan reads the file again: it keeps the row's time
            store.dao.update("UPDATE compositions SET duration = ? WHERE id = ?", tags.lengthSecond * 1000L, composition.id);
        }
        if (tags.title != null && !tags.title.isEmpty()) {
            store.dao.updateTags(composition.id, tags);
            store.dao.vacuum();
        }
    }
}
