/*
 * Finds the folder hierarchy that contains one composition row. It first reads the row's folder
 * id. If that is null, the same empty-builder result is returned as for a composition with no
 * folder.
 */
package app.batch;

import app.db.folders.FoldersStore;
import app.db.query.LibraryStore;

import java.util.concurrent.Callable;

public final class FindByIdTask implements Callable {
    public final LibraryRepository repo;
    public final long rowId;

    public FindByIdTask(LibraryRepository repo, long rowId) {
        this.repo = repo;
        this.rowId = rowId;
    }

    @Override
    public final Object call() {
        LibraryRepository repository = this.repo;
        LibraryStore libraryStore = repository.libraryStore;
        // Done in two lookups: the composition's folder id first, then that folder's hierarchy
        // from the folders DAO.
        Long folderId = libraryStore.compositionsDao.getFolderId(this.rowId);
        FoldersStore foldersStore = repository.foldersStore;
        kw.b_2 builder = j3.w_2.f();
        if (folderId != null) {
            builder.addAll(foldersStore.foldersDao.getFolderHierarchy(folderId));
        }
        return j3.w_2.d(builder);
    }
}
