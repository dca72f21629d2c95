package app.storage;

/** A request to move a storage-backed file to a full new path. */
public final class FileMoveRequest {
    public final FileReference file;
    public final String path;

    public FileMoveRequest(FileReference file, String path) {
        this.file = file;
        this.path = path;
    }
}
