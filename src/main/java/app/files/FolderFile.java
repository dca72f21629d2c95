package app.files;

import files.FileId;

/** A local file to sync: its key relative to the local root folder it was found under. */
public final class FolderFile {
    public final FileId file;
    public final String rootPath;

    public FolderFile(FileId file, String rootPath) {
        this.file = file;
        this.rootPath = rootPath;
    }
}
