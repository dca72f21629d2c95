/*
 * Serves the connected storages from storageDeps, and every read (storages, observeTasks, taskIds,
 * hasPendingTasks) calls getStorages afresh through read, which also feeds the loaded flag that
 * observeLoaded exposes. prepareStorage and syncStorage enable the storage's row, while
 * pushStorage and pullStorage only run sourceFor's check that the storage's type has a network
 * client and that the storage holds credentials. These operations hand their steps over as
 * callables paired with ioScheduler. updateSpaceUsage and backendFor cast networkSource to
 * storage.sync.SyncStorage to reach the codec of the storage's type.
 */
package syncsources;

import app.storage.StorageInfo;
import app.sync.SyncItem;
import java.util.ArrayList;
import java.util.List;
import storage.StorageRef;
import storage.StorageTask;
import storage.SyncTrigger;

/**
 * The connected storages (datastore.StorageCatalog) read from the file sync database through
 * storageDeps; their accounts are reached through the network source's credentials.
 */
public final class StorageSync<K, V, I> implements datastore.StorageCatalog<K, V, I> {
    public final network.NetworkSource networkSource;
    public final syncdata.StorageDeps storageDeps;
    public final remotefiles.RemoteFilesRepository remoteFilesRepository;
    public final fv.p_2 ioScheduler;
    public final nx.a0_2 ioDispatcher;
    /**
     * Starts at FALSE and only read passes TRUE to it, and nothing in this class passes FALSE
     * again, so after one successful read it stays TRUE.
     */
    private final fw.b_2<Boolean> loaded = fw.b_2.D(Boolean.FALSE);

    public StorageSync(network.NetworkSource networkSource, syncdata.StorageDeps storageDeps, remotefiles.RemoteFilesRepository remoteFilesRepository, fv.p_2 ioScheduler, nx.a0_2 ioDispatcher) {
        this.networkSource = networkSource;
        this.storageDeps = storageDeps;
        this.remoteFilesRepository = remoteFilesRepository;
        this.ioScheduler = ioScheduler;
        this.ioDispatcher = ioDispatcher;
    }

    /**
     * Runs on the caller's thread, and loaded gets TRUE only after getStorages returns, so a read
     * that throws leaves the flag as it was.
     */
    private List<SyncItem> read() {
        List<SyncItem> items = storageDeps.getStorages();
        loaded.f(Boolean.TRUE);
        return items;
    }

    @Override
    public tv.t_2<List<SyncItem>> storages() {
        // fromCallable puts the read off until subscription, so each subscriber reads the database
        // again.
        return new tv.t_2<>(fv.q_2.wrapSource(io.reactivex.rxjava3.core.Single.fromCallable(this::read)), ioScheduler);
    }

    @Override
    public fv.l_2<List<StorageTask>> observeTasks() {
        // Each emission of the storage table's observer triggers a full read and discards the
        // emitted rows; the double cast only retypes the SyncItem list, converting no element.
        return storageDeps.storageDao.observeStorages().t(ioScheduler).q(rows -> (List<StorageTask>) (List) read());
    }

    @Override
    public List<Integer> taskIds() {
        // One entry per storage in read's order, so two storages of the same type give that type
        // twice.
        List<Integer> types = new ArrayList<>();
        for (SyncItem item : read()) {
            types.add(item.info.type);
        }
        return types;
    }

    @Override
    public fv.l_2<Boolean> observeLoaded() {
        return loaded;
    }

    @Override
    public fv.q_2<Boolean> hasPendingTasks() {
        // An empty storage list gives false, because anyMatch on an empty stream is false.
        return fv.q_2.wrapSource(storages().map(items -> items.stream().anyMatch(SyncItem::isEnabled)));
    }

    @Override
    public Source sourceFor(long storageId) {
        // The lambda is the Source's connect, as pushStorage and pullStorage call it; each connect
        // builds a check that loads the storage by id and throws when networkSource has no client
        // for its type or its state is null.
        return () -> new ov.k_2(() -> {
            StorageInfo storage = storageDeps.getStorage(storageId);
            if (networkSource.forType(storage.type) == null || storage.state == null) {
                throw new IllegalStateException("no client or credentials for " + storage);
            }
            return null;
        }).o(ioScheduler);
    }

    @Override
    public fv.a_2 prepareStorage(StorageInfo storage) {
        return new ov.k_2(() -> {
            storageDeps.enable(storage.id);
            return null;
        }).o(ioScheduler);
    }

    @Override
    public fv.a_2 syncStorage(StorageInfo storage, SyncTrigger trigger) {
        // The trigger is not read, so every sync enables the storage exactly as prepareStorage
        // does.
        return prepareStorage(storage);
    }

    @Override
    public fv.a_2 pushStorage(StorageInfo storage) {
        // Push and pull do the same here: both run only sourceFor's client-and-credentials check.
        return sourceFor(storage.id).connect();
    }

    @Override
    public fv.a_2 pullStorage(StorageInfo storage) {
        return sourceFor(storage.id).connect();
    }

    /** Reads the storages again (observeLoaded then reports them read). */
    @Override
    public fv.a_2 fetch(StorageRef ref) {
        // ref is not used; the list read is dropped and only the read's success or failure is
        // passed on.
        return fv.a_2.wrapSource(storages().ignoreElement());
    }

    @Override
    public fv.q_2<StorageInfo> reloadStorage(long storageId) {
        return new tv.t_2<>(fv.q_2.wrapSource(io.reactivex.rxjava3.core.Single.fromCallable(() -> storageDeps.getStorage(storageId))), ioScheduler);
    }

    /** Keeps the space usage that the storage's backend reports in the registry (RemoteStorageDao.updateSpace). */
    public fv.a_2 updateSpaceUsage(StorageInfo info) {
        return fv.a_2.wrapSource(io.reactivex.rxjava3.core.Completable.fromAction(() -> {
            // blockingGet holds the calling thread until the backend answers, and a failure there
            // fails the Completable, so updateSpace runs only with a usage actually received.
            app.cloud.StorageSpace space = ((storage.sync.SyncStorage) networkSource).codec(info.type)
                    .createClient((app.cloud.StorageCredentials) info.state).getSpaceUsage().blockingGet();
            storageDeps.storageDao.updateSpace(info.id, space.usedSpace, space.totalSpace);
        }));
    }

    /** The backend of a connected storage, made by its type's codec from its credentials. */
    public backend.SnapshotBackend backendFor(StorageInfo storage) {
        return ((storage.sync.SyncStorage) networkSource).codec(storage.type)
                .createBackend(storage.name, (app.cloud.StorageCredentials) storage.state);
    }
}
