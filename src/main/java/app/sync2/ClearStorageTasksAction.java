package app.sync2;

import app.storage.StorageInfo;
import filesync.FileSyncDao;

/** Clears the block reason of the storage's tasks, so that they may run again. */
public final class ClearStorageTasksAction implements jv.a_2 {
    public final SyncDatabaseGateway gateway;
    public final StorageInfo storage;

    public ClearStorageTasksAction(SyncDatabaseGateway gateway, StorageInfo storage) {
        this.gateway = gateway;
        this.storage = storage;
    }

    @Override
    public void run() {
        gateway.database.taskDao.setBlockReason(null, FileSyncDao.storageTasks(), FileSyncDao.storageArgs(storage.id));
    }
}
