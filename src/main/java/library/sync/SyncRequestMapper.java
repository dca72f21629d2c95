package library.sync;

import compositions.DeletedComposition;

import files.FileId;

public final class SyncRequestMapper<T, R> implements jv.j {
    public final LibrarySyncManager manager;

    public SyncRequestMapper(LibrarySyncManager librarySyncManager) {
        this.manager = librarySyncManager;
    }

    @Override
    public final Object apply(Object t) {
        DeletedComposition deletedComposition = (DeletedComposition) t;

        // Syncs the deleted composition's file, stamped with the current wall-clock time. It then
        // continues with a single holding the same composition.
        return manager.syncEngine.removeFileId(new FileId(deletedComposition.name,
                deletedComposition.parentId), System.currentTimeMillis())
                .g(fv.q_2.e(deletedComposition));
    }

}
