package datastore;

/** The kept sync state (app.sync.SyncState) under the names CatalogRepository reads it. */
public interface SyncSettings extends app.sync.SyncState {
    default long lastSyncTime() {
        return getLastSyncTime();
    }

    default boolean isAutoRetry() {
        return isLongTaskDetected();
    }

    default void setRunning(boolean running) {
        setLongTaskDetected(running);
    }
}
