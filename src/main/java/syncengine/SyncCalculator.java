package syncengine;

/** Works out the sync tasks from the planner and the local and remote state; holds what the sync graph hands it; its work is added where its callers are brought in. */
public final class SyncCalculator<K, V extends model.CatalogItem, I> {
    public final store.history.SyncPlanner<K, V> syncPlanner;
    public final syncsources.StorageSync<K, V, I> storageSync;
    public final syncrepo.DownloadController downloadController;
    public final syncsources.LocalRecordsSource<K> localRecordsSource;
    public final app.sync2.CatalogScanRepository syncRecordsStore;
    // The first-commit merge steps (app.sync.CatalogMergeTask, EventEmitter) read these names.
    public final store.history.SyncPlanner<K, V> planner;
    public final fw.c_2<Object> events = new fw.c_2<>();
    // The names the merge's write steps (app.sync Local/Remote/ExtraFetchFunction, TaskPrepareFunction) read.
    public final repository.CatalogStore<K, V, I> catalogStore;
    public final app.sync2.CatalogScanRepository itemUpdater;
    public final datastore.ListStore<K> listStore;

    public SyncCalculator(store.history.SyncPlanner<K, V> syncPlanner, syncsources.StorageSync<K, V, I> storageSync, syncrepo.DownloadController downloadController, syncsources.LocalRecordsSource<K> localRecordsSource, app.sync2.CatalogScanRepository syncRecordsStore) {
        this.syncPlanner = syncPlanner;
        this.storageSync = storageSync;
        this.downloadController = downloadController;
        this.localRecordsSource = localRecordsSource;
        this.syncRecordsStore = syncRecordsStore;
        this.planner = syncPlanner;
        this.catalogStore = downloadController;
        this.itemUpdater = syncRecordsStore;
        this.listStore = localRecordsSource;
    }

    /** One storage's merge: what CatalogMergeTask reads, and the result it writes back. */
    public static final class MergeContext {
        public final app.storage.StorageInfo storageInfo;
        public final app.storage.StorageInfo request;
        public final backend.SnapshotBackend remoteApplier;
        public final model.RemoteCatalog remoteCatalog;
        public final java.util.Map remoteFiles;
        public final model.LocalCatalog localCatalog;
        public final transfer.TaskState currentTasks;
        public final model.PendingItemUpdates pendingItemUpdates;
        public result.MergeResult result;

        public MergeContext(app.storage.StorageInfo storageInfo, backend.SnapshotBackend remoteApplier, model.RemoteCatalog remoteCatalog, java.util.Map remoteFiles,
                model.LocalCatalog localCatalog, transfer.TaskState currentTasks, model.PendingItemUpdates pendingItemUpdates) {
            this.storageInfo = storageInfo;
            this.request = storageInfo;
            this.remoteApplier = remoteApplier;
            this.remoteCatalog = remoteCatalog;
            this.remoteFiles = remoteFiles;
            this.localCatalog = localCatalog;
            this.currentTasks = currentTasks;
            this.pendingItemUpdates = pendingItemUpdates;
        }

        public result.MergeResult result() {
            return result;
        }
    }
}
