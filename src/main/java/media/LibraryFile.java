package media;

import gi.FileStatus;

/** A composition of the library as a file: its id, full path and whether the file is on the device. */
public final class LibraryFile {
    public final long id;
    public final String path;
    public final FileStatus status;

    public LibraryFile(long id, String path, FileStatus status) {
        this.id = id;
        this.path = path;
        this.status = status;
    }
}
