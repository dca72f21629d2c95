package app.sync.core;

import app.storage.StorageInfo;

/**
 * The sync task store under the names StreamController and CatalogRepository use; the abstract
 * methods carry the task store's own names (app.sync2.SyncDatabaseGateway).
 */
public interface ItemStore<K> {
    fv.l_2<Integer> countTasks();

    fv.l_2 observeTaskChanges();

    fv.a_2 clearTasks();

    fv.a_2 clearStorageTasks(StorageInfo storage);

    fv.l_2 observeFlowable();

    /** Drops the tasks of a storage that is attached anew or detached. */
    default fv.a_2 trackStorage(StorageInfo storage) {
        return clearStorageTasks(storage);
    }

    default fv.a_2 clear() {
        return clearTasks();
    }

    default fv.l_2<Integer> observeCount() {
        return countTasks();
    }

    default fv.l_2 observeEntries() {
        return observeFlowable();
    }

    default fv.l_2 observeChanges() {
        return observeTaskChanges();
    }
}
