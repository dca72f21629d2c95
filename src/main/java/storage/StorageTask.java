package storage;

/** The sync state of one connected storage, as SyncEngine.observeTasks lists them; members come with the storage catalog. */
public interface StorageTask {
}
