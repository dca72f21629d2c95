package syncsources;

/** Transfers between the local library and the remote storages; holds what the sync graph hands it; its work is added where its callers are brought in. */
public final class StorageSync<K, V, I> {
    public final network.NetworkSource networkSource;
    public final syncdata.StorageDeps storageDeps;
    public final remotefiles.RemoteFilesRepository remoteFilesRepository;
    public final fv.p_2 ioScheduler;
    public final nx.a0_2 ioDispatcher;

    public StorageSync(network.NetworkSource networkSource, syncdata.StorageDeps storageDeps, remotefiles.RemoteFilesRepository remoteFilesRepository, fv.p_2 ioScheduler, nx.a0_2 ioDispatcher) {
        this.networkSource = networkSource;
        this.storageDeps = storageDeps;
        this.remoteFilesRepository = remoteFilesRepository;
        this.ioScheduler = ioScheduler;
        this.ioDispatcher = ioDispatcher;
    }
}
