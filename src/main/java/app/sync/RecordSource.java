package app.sync;

/** Makes file keys for the sync planner: a unique key for a clashing one, and a renamed key. */
public interface RecordSource<K> {
    K generateKey(K value);

    K withName(String name, K key);
}
