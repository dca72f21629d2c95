/*
 * Applies one batch of sync results to the library when run. Each changed entry is matched to a
 * composition id by its new folder and file name and then updated. Each added entry is inserted
 * with REMOTE as its source, and each removed file id is matched the same way and deleted.
 * dao.vacuum() runs only after all three loops.
 */
package repository;

import app.db.query.LibraryDao;
import entities.LibraryEntry;
import files.FileId;
import gi.AudioSource;
import java.util.List;
import model.ItemUpdate;

/** Writes the sync's changes to the library: changed entries, then added ones, then removals; then drops what no composition uses. */
public final class ApplyChangesTask implements Runnable {
    public final List<ItemUpdate<LibraryEntry>> changed;
    public final TrackStore store;
    public final List<LibraryEntry> added;
    public final List<FileId> removed;

    public ApplyChangesTask(List changed, TrackStore store, List added, List removed) {
        this.changed = changed;
        this.store = store;
        this.added = added;
        this.removed = removed;
    }

    @Override
    public void run() {
        LibraryDao dao = store.libraryStore.dao;
        for (ItemUpdate<LibraryEntry> update : changed) {
            // Lookup uses update.after, so the match goes by the entry's values after the change.
            Long id = store.libraryStore.findCompositionId(update.after.folder, update.after.fileName);
            // Entries with no matching composition are skipped without error; the same holds for
            // removals below.
            if (id != null) {
                dao.updateEntry(id, update.after);
            }
        }
        for (LibraryEntry entry : added) {
            // Every added entry is tagged AudioSource.REMOTE, whatever its origin.
            dao.insertEntry(entry, AudioSource.REMOTE);
        }
        for (FileId fileId : removed) {
            Long id = store.libraryStore.findCompositionId(fileId.getFolder(), fileId.getFileName());
            if (id != null) {
                dao.delete(id);
            }
        }
        dao.vacuum();
    }
}
