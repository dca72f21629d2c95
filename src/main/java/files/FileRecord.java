package files;

import android.net.Uri;

/** A synced file of a storage as the sync engine hands it out for playback: its key and where its content is read. */
public final class FileRecord {
    public final FileId fileId;
    public final Uri uri;

    public FileRecord(FileId fileId, Uri uri) {
        this.fileId = fileId;
        this.uri = uri;
    }
}
