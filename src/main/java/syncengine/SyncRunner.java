package syncengine;

/** Starts sync runs; holds what the sync graph hands it; its work is added where its callers are brought in. */
public final class SyncRunner<K, V extends model.CatalogItem, I> implements app.sync.SyncErrorHandler<K, V, I> {
    public final SyncExecutor<K, V, I> syncExecutor;
    public final syncsources.LocalRecordsSource<K> localRecordsSource;
    public final syncsources.StorageSync<K, V, I> storageSync;
    public final SyncAnalytics syncAnalytics;

    public SyncRunner(SyncExecutor<K, V, I> syncExecutor, syncsources.LocalRecordsSource<K> localRecordsSource, syncsources.StorageSync<K, V, I> storageSync, SyncAnalytics syncAnalytics) {
        this.syncExecutor = syncExecutor;
        this.localRecordsSource = localRecordsSource;
        this.storageSync = storageSync;
        this.syncAnalytics = syncAnalytics;
    }

    /** Reports the failure and passes it on to the retry rules. */
    @Override
    public fv.a_2 handle(Throwable error) {
        syncAnalytics.analytics.handle(error);
        return fv.a_2.j(error);
    }
}
