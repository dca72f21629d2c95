package syncengine;

/** Works out the sync tasks from the planner and the local and remote state; holds what the sync graph hands it; its work is added where its callers are brought in. */
public final class SyncCalculator<K, V, I> {
    public final store.history.SyncPlanner<K, V> syncPlanner;
    public final syncsources.StorageSync<K, V, I> storageSync;
    public final syncrepo.DownloadController downloadController;
    public final syncsources.LocalRecordsSource<K> localRecordsSource;
    public final app.sync2.CatalogScanRepository syncRecordsStore;

    public SyncCalculator(store.history.SyncPlanner<K, V> syncPlanner, syncsources.StorageSync<K, V, I> storageSync, syncrepo.DownloadController downloadController, syncsources.LocalRecordsSource<K> localRecordsSource, app.sync2.CatalogScanRepository syncRecordsStore) {
        this.syncPlanner = syncPlanner;
        this.storageSync = storageSync;
        this.downloadController = downloadController;
        this.localRecordsSource = localRecordsSource;
        this.syncRecordsStore = syncRecordsStore;
    }
}
