package syncsources;

/** The local sync task store (app.sync2.SyncDatabaseGateway over the file sync database). */
public interface LocalRecordsSource<K> extends app.sync.core.ItemStore<K>, app.sync.SyncTaskStore<K>, datastore.ListStore<K> {
    /** A merge's task lists go in with one transaction (syncStorage). */
    @Override
    default fv.a_2 applyLists(app.storage.StorageInfo storage, result.MergeLists lists) {
        return syncStorage(storage, lists);
    }

    /** applyLists wrote in its own transaction, so nothing is left to flush. */
    @Override
    default fv.a_2 commit() {
        return ov.g_2.l;
    }
}
