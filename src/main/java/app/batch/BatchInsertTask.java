/*
 * Deletes a batch of compositions: it turns each entry into an id, reads the deleted-composition
 * records for those ids, removes the stored files, and then runs the database removal in a
 * transaction. It returns the result of the file deletion.
 */
package app.batch;

import app.db.query.LibraryStore;
import app.db.query.RemoveFilesTask;
import music.Composition2;

import java.util.List;
import java.util.concurrent.Callable;

public final class BatchInsertTask implements Callable {
    public final List entries;
    public final LibraryRepository repo;

    public BatchInsertTask(LibraryRepository repo, List entries) {
        this.entries = entries;
        this.repo = repo;
    }

    @Override
    public final Object call() {
        LibraryRepository repository = this.repo;
        LibraryStore libraryStore = repository.libraryStore;
        CompositionIdGetter idGetter = CompositionIdGetter.INSTANCE;
        List list = this.entries;
        // One slot per entry, in list order, so ids[i] always matches entries.get(i).
        Long[] ids = new Long[list.size()];
        for (int i = 0; i < list.size(); i++) {
            ids[i] = (Long) idGetter.get((Composition2) list.get(i));
        }
        // This read must happen before the removal transaction below, because that transaction
        // works on the same ids.
        List compositions = libraryStore.selectDeletedCompositions(ids, repository.settings.useFileNameAsTitle());
        // Both the selected records and the original entries are passed on. If this call throws,
        // the database transaction below never runs.
        List result = repository.storageFiles.deleteFiles(compositions, list);
        // RemoveFilesTask gets the constant 0, the id array and the store, and runs inside
        // runInTransaction.
        libraryStore.database.runInTransaction(new RemoveFilesTask(0, ids, libraryStore));
        return result;
    }
}
