package media;

import files.FileRecord;

/** A synced file to be played. */
public final class FileMediaItem implements MediaItem {
    public final FileRecord record;

    public FileMediaItem(FileRecord record) {
        this.record = record;
    }
}
