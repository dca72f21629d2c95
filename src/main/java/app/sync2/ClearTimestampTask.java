/*
 * Task that clears the stored timestamp of one storage, reaching the storage dao through the
 * StorageManager's repository and passing the storage id.
 */
package app.sync2;

import app.storage.StorageInfo;
import data.StorageRepository;

public final class ClearTimestampTask implements jv.a_2 {
    public final StorageManager store;
    public final StorageInfo storage;

    public ClearTimestampTask(StorageManager store, StorageInfo storage) {
        this.store = store;
        this.storage = storage;
    }

    @Override
    public final void run() {
        StorageRepository repository = store.repository;
        long storageId = storage.id;

        repository.storageDao.clearTimestamp(storageId);
    }
}
