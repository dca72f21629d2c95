package storage;

/** Names a storage whose catalog SyncEngine.fetchItem re-reads; members come with the storage catalog. */
public interface StorageRef {
}
