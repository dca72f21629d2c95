package datastore;

import app.storage.StorageInfo;
import app.sync.SyncItem;
import java.util.List;
import storage.StorageRef;
import storage.StorageTask;
import storage.SyncTrigger;

/** The connected storages as the sync engine (app.sync.CatalogRepository) reads and changes them. */
public interface StorageCatalog<K, T, I> {
    /** A remote storage's connection. */
    interface Source {
        /** Checks that the storage can be reached with its credentials. */
        fv.a_2 connect();
    }

    /** The connected storages, read once. */
    tv.t_2<List<SyncItem>> storages();

    /** The connected storages with their state, on each change (items are SyncItem). */
    fv.l_2<List<StorageTask>> observeTasks();

    /** The types (1 Drive, 2 Dropbox) of the connected storages. */
    List<Integer> taskIds();

    /** True once the storages have been read. */
    fv.l_2<Boolean> observeLoaded();

    /** Whether any storage is connected and enabled. */
    fv.q_2<Boolean> hasPendingTasks();

    Source sourceFor(long storageId);

    /** Enables the storage again (clears its disable reason); how it is synced next is the engine's. */
    fv.a_2 prepareStorage(StorageInfo storage);

    fv.a_2 syncStorage(StorageInfo storage, SyncTrigger trigger);

    fv.a_2 pushStorage(StorageInfo storage);

    fv.a_2 pullStorage(StorageInfo storage);

    fv.a_2 fetch(StorageRef ref);

    fv.q_2<StorageInfo> reloadStorage(long storageId);
}
