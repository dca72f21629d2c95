package app.db.query;

/** Deletes the compositions with these ids (kind 0, the only one used). */
public final class RemoveFilesTask implements Runnable {
    public final int kind;
    public final Long[] ids;
    public final LibraryStore store;

    public RemoveFilesTask(int kind, Long[] ids, LibraryStore store) {
        this.kind = kind;
        this.ids = ids;
        this.store = store;
    }

    @Override
    public void run() {
        for (Long id : ids) {
            store.dao.delete(id);
        }
    }
}
