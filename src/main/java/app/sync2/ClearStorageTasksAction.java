/*
 * Deletes a storage's tasks when run: each table in FileSyncDao.KIND_TABLES gets its own delete of
 * the rows whose storageId equals the storage's id.
 */
package app.sync2;

import app.storage.StorageInfo;
import filesync.FileSyncDao;

/** Drops the storage's tasks (a storage attached anew or stopped keeps none). */
public final class ClearStorageTasksAction implements jv.a_2 {
    public final SyncDatabaseGateway gateway;
    public final StorageInfo storage;

    public ClearStorageTasksAction(SyncDatabaseGateway gateway, StorageInfo storage) {
        this.gateway = gateway;
        this.storage = storage;
    }

    @Override
    public void run() {
        // One delete per table, so rows of every kind are removed.
        for (String table : FileSyncDao.KIND_TABLES) {
            gateway.database.taskDao.deleteTasks(table, "storageId = ?", storage.id);
        }
    }
}
