package app.sync.core;

/**
 * The kept sync state under the names StreamController uses: requested is "catalog sync
 * required" (observeRunning follows it), pending is "required on complete", status the last sync time.
 */
public interface SyncController extends datastore.SyncSettings {
    default long getStatus() {
        return getLastSyncTime();
    }

    default void setRequested(boolean requested) {
        setCatalogSyncRequired(requested);
    }

    default void setPending(boolean pending) {
        setCatalogSyncRequiredOnComplete(pending);
    }

    default fv.l_2<Boolean> observeRunning() {
        return observeCatalogSyncRequired();
    }
}
