/*
 * Holds, in public final fields, the objects that code working on library folders in storage
 * needs: the file editor, library store, song and composition DAOs, folder DAO wrapper, content
 * path resolver and dbScheduler. The constructor only stores each argument, with no checks or
 * other work, so each field keeps the reference it was given, null included.
 */
package repositories;

import albums.SongDao;
import app.db.query.LibraryStore;
import app.tagging.FileEditor;
import compositions.CompositionDao;
import folders.FolderDaoWrapper;
import paths.ContentPathResolver;

/** The library folders on the storage (StorageModule). */
public final class StorageFoldersRepository {
    public final FileEditor fileEditor;
    public final LibraryStore libraryStore;
    public final SongDao songDao;
    public final CompositionDao compositionDao;
    public final FolderDaoWrapper folderDaoWrapper;
    public final ContentPathResolver resolver;
    public final fv.p_2 dbScheduler;

    public StorageFoldersRepository(FileEditor fileEditor, LibraryStore libraryStore,
            SongDao songDao, CompositionDao compositionDao, FolderDaoWrapper folderDaoWrapper,
            ContentPathResolver resolver, fv.p_2 dbScheduler) {
        this.fileEditor = fileEditor;
        this.libraryStore = libraryStore;
        this.songDao = songDao;
        this.compositionDao = compositionDao;
        this.folderDaoWrapper = folderDaoWrapper;
        this.resolver = resolver;
        this.dbScheduler = dbScheduler;
    }
}
