package app.sync;

/** Makes file keys for the sync planner: a unique key for a clashing one, and a renamed key. */
public interface RecordSource<K> {
    K generateKey(K value);

    K withName(String name, K key);

    // CatalogMergeTask's name: a fresh file key for a key that clashes.
    default files.FileId fileIdFor(K key) {
        return (files.FileId) generateKey(key);
    }
}
