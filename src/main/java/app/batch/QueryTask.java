/*
 * Lists the files in one folder. The folder order and the title-from-file-name setting are read
 * fresh on every call, so a change in settings applies to the next query.
 */
package app.batch;

import app.db.folders.FoldersStore;
import order.OrderScreen;
import app.settings.LibrarySettings;

import java.util.concurrent.Callable;

public final class QueryTask implements Callable {
    public final LibraryRepository repo;
    public final Long id;

    public QueryTask(LibraryRepository repo, Long id) {
        this.repo = repo;
        this.id = id;
    }

    @Override
    public final Object call() {
        FoldersStore foldersStore = this.repo.foldersStore;
        LibrarySettings settings = this.repo.settings;
        OrderScreen order = settings.getFolderOrder();
        boolean useFileNameAsTitle = settings.useFileNameAsTitle();
        // The id may be null and is passed through unchanged.
        return foldersStore.getFolderFiles(this.id, order, useFileNameAsTitle);
    }
}
