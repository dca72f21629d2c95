package app.db.query;

/** Deletes one composition row (its queue, playlist and genre links go with it, and what no composition uses any more). */
public final class DeleteCompositionTask implements Runnable {
    public final LibraryStore store;
    public final long id;

    public DeleteCompositionTask(LibraryStore store, long id) {
        this.store = store;
        this.id = id;
    }

    @Override
    public void run() {
        store.dao.delete(id);
        store.dao.vacuum();
    }
}
