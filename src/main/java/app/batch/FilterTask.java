/*
 * Returns the folder hierarchy for an optional folder id. A null id gives whatever j3.w_2.d builds
 * from an empty builder.
 */
package app.batch;

import app.db.folders.FoldersStore;

import java.util.concurrent.Callable;

public final class FilterTask implements Callable {
    public final LibraryRepository repo;
    public final Long id;

    public FilterTask(LibraryRepository repo, Long id) {
        this.repo = repo;
        this.id = id;
    }

    @Override
    public final Object call() {
        FoldersStore foldersStore = this.repo.foldersStore;
        // The builder is created on every call, so no state is shared between calls.
        kw.b_2 builder = j3.w_2.f();
        Long folderId = this.id;
        if (folderId != null) {
            builder.addAll(foldersStore.foldersDao.getFolderHierarchy(folderId));
        }
        return j3.w_2.d(builder);
    }
}
