package app.db.query;

import java.util.concurrent.Callable;

/** Media store id of a library composition; null (no item) when it has none. */
public final class CompositionLookup implements Callable<Long> {
    public final LibraryStore store;
    public final long compositionId;

    public CompositionLookup(LibraryStore store, long compositionId) {
        this.store = store;
        this.compositionId = compositionId;
    }

    @Override
    public Long call() {
        return store.compositionDao.findFileId(compositionId);
    }
}
