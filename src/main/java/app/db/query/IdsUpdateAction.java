package app.db.query;

import java.util.List;

/** Has the next scan read the moved compositions again (from API 30 the media store gives moved files new rows). */
public final class IdsUpdateAction implements Runnable {
    public final List ids;
    public final LibraryStore store;

    public IdsUpdateAction(List ids, LibraryStore store) {
        this.ids = ids;
        this.store = store;
    }

    @Override
    public void run() {
        for (Object id : ids) {
            store.dao.update("UPDATE compositions SET lastScanTime = 0 WHERE id = ?", ((Number) id).longValue());
        }
    }
}
