package app.batch;

import app.db.folders.FoldersStore;
import app.db.query.LibraryStore;
import mediascanner.MediaScanner;

import java.io.File;

/** The library as the editor's file tasks change it: rows, folders and the files themselves. */
public class EditorRepository {
    public final LibraryStore libraryStore;
    public final FoldersStore foldersStore;
    public final StorageFiles storageFiles;
    public final MediaScanner mediaScanner;

    public EditorRepository(LibraryStore libraryStore, StorageFiles storageFiles, MediaScanner mediaScanner) {
        this.libraryStore = libraryStore;
        this.foldersStore = new FoldersStore(libraryStore);
        this.storageFiles = storageFiles;
        this.mediaScanner = mediaScanner;
    }

    /**
     * fileName when no file of that name is in parentPath, else the name with " (n)" before its
     * extension for the first free n.
     */
    public String getUniqueFileName(String parentPath, String fileName) {
        int dot = fileName.lastIndexOf('.');
        String base = dot > 0 ? fileName.substring(0, dot) : fileName;
        String extension = dot > 0 ? fileName.substring(dot) : "";
        String name = fileName;
        for (int n = 1; new File(parentPath, name).exists(); n++) {
            name = base + " (" + n + ")" + extension;
        }
        return name;
    }
}
