/*
 * Turns a deleted composition into a removal of its file through the sync engine, then yields the
 * same composition so that callers can keep the list.
 */
package library.sync;

import compositions.DeletedComposition;

import files.FileId;

public final class SyncRequestMapper<T, R> implements jv.j {
    public final LibrarySyncManager manager;

    public SyncRequestMapper(LibrarySyncManager librarySyncManager) {
        this.manager = librarySyncManager;
    }

    /** Has the sync remove each deleted composition's file from the storages too; gives the list back. */
    public static io.reactivex.rxjava3.core.Single<java.util.List<DeletedComposition>> syncDeleted(LibrarySyncManager manager,
            java.util.List<DeletedComposition> deleted) {
        SyncRequestMapper<Object, Object> mapper = new SyncRequestMapper<>(manager);
        // concatMapSingle handles one composition at a time in list order, so toList keeps the
        // input order; an empty list yields an empty list.
        return io.reactivex.rxjava3.core.Observable.fromIterable(deleted).concatMapSingle(composition ->
                (io.reactivex.rxjava3.core.SingleSource<DeletedComposition>) mapper.apply(composition)).toList();
    }

    @Override
    public final Object apply(Object t) {
        // The FileId is built from the composition's name and parentId, and the removal is stamped
        // with System.currentTimeMillis(). The result is combined through g with fv.q_2.e of the
        // same composition.
        DeletedComposition deletedComposition = (DeletedComposition) t;

        return manager.syncEngine.removeFileId(new FileId(deletedComposition.name,
                deletedComposition.parentId), System.currentTimeMillis())
                .g(fv.q_2.e(deletedComposition));
    }

}
