package datastore;

/** Where a merge's task lists of a storage go (the task store): applyLists writes them, commit makes them final. */
public interface ListStore<K> {
    fv.a_2 applyLists(app.storage.StorageInfo storage, result.MergeLists lists);

    fv.a_2 commit();
}
