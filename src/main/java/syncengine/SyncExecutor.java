package syncengine;

/** Runs the sync tasks; holds what the sync graph hands it; its work is added where its callers are brought in. */
public final class SyncExecutor<K, V, I> {
    public final SyncCalculator<K, V, I> syncCalculator;
    public final syncsources.LocalRecordsSource<K> localRecordsSource;
    public final syncsources.StorageSync<K, V, I> storageSync;
    public final syncrepo.DownloadController downloadController;
    public final syncsources.FileMetadataSource fileMetadataSource;
    public final SyncErrorMapper syncErrorMapper;
    public final app.sync.RecordSource<K> recordSource;
    public final fv.p_2 ioScheduler;
    public final sync.IndentingLogger logger;

    public SyncExecutor(SyncCalculator<K, V, I> syncCalculator, syncsources.LocalRecordsSource<K> localRecordsSource, syncsources.StorageSync<K, V, I> storageSync, syncrepo.DownloadController downloadController, syncsources.FileMetadataSource fileMetadataSource, SyncErrorMapper syncErrorMapper, app.sync.RecordSource<K> recordSource, fv.p_2 ioScheduler, sync.IndentingLogger logger) {
        this.syncCalculator = syncCalculator;
        this.localRecordsSource = localRecordsSource;
        this.storageSync = storageSync;
        this.downloadController = downloadController;
        this.fileMetadataSource = fileMetadataSource;
        this.syncErrorMapper = syncErrorMapper;
        this.recordSource = recordSource;
        this.ioScheduler = ioScheduler;
        this.logger = logger;
    }
}
