package syncsources;

/** The files of the remote storages; holds what the sync graph hands it; its work is added where its callers are brought in. */
public final class RemoteSyncFiles {
    public final syncstorage.SyncStorage syncStorage;
    public final syncdata.StorageDeps storageDeps;
    public final paths.ContentPathResolver contentPathResolver;
    public final fv.p_2 ioScheduler;

    public RemoteSyncFiles(syncstorage.SyncStorage syncStorage, syncdata.StorageDeps storageDeps, paths.ContentPathResolver contentPathResolver, fv.p_2 ioScheduler) {
        this.syncStorage = syncStorage;
        this.storageDeps = storageDeps;
        this.contentPathResolver = contentPathResolver;
        this.ioScheduler = ioScheduler;
    }
}
