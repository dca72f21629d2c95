package app.sync;

/** Work that CatalogSyncCall runs on the calling thread. */
public interface SyncTask {
    void run();
}
