/*
 * Deletes one composition. It reads the composition's deleted record, removes its stored file, and
 * then deletes the database row in a transaction. It returns the file deletion result.
 */
package app.batch;

import app.db.query.DeleteCompositionTask;
import app.db.query.LibraryStore;
import app.model.Composition;
import compositions.DeletedComposition;

import java.util.List;
import java.util.concurrent.Callable;

public final class LoadEntryTask implements Callable {
    public final Composition entry;
    public final LibraryRepository repo;

    public LoadEntryTask(Composition entry, LibraryRepository repo) {
        this.entry = entry;
        this.repo = repo;
    }

    @Override
    public final Object call() {
        Long id = Long.valueOf(this.entry.id);
        LibraryRepository repository = this.repo;
        LibraryStore libraryStore = repository.libraryStore;
        boolean useFileNameAsTitle = repository.settings.useFileNameAsTitle();
        // A one-element id array, so at most the record for this entry is expected.
        List compositions = libraryStore.selectDeletedCompositions(new Long[]{id}, useFileNameAsTitle);
        // Assumes a record was found. If the returned list is empty, get(0) throws and nothing is
        // deleted.
        Object result = repository.storageFiles.deleteFile((DeletedComposition) compositions.get(0));
        // Runs only after deleteFile returns, so a failed file deletion leaves the row in place.
        libraryStore.database.runInTransaction(new DeleteCompositionTask(libraryStore, id.longValue()));
        return result;
    }
}
