package app.db.query;

import files.FileId;
import java.util.List;

/** Deletes the compositions at these file ids; ids with no composition are skipped. */
public final class RemoveEntriesTask implements Runnable {
    public final List<FileId> entries;
    public final LibraryStore store;

    public RemoveEntriesTask(List<FileId> entries, LibraryStore store) {
        this.entries = entries;
        this.store = store;
    }

    @Override
    public void run() {
        for (FileId fileId : entries) {
            Long id = store.findCompositionId(fileId.getFolder(), fileId.getFileName());
            if (id != null) {
                store.dao.delete(id);
            }
        }
    }
}
