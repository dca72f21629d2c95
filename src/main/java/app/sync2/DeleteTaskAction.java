/*
 * Deletes one task when run: the task dao removes the row with the id that rowId gives, and the
 * call runs inside a transaction of the gateway's Room database.
 */
package app.sync2;

import app.cache.IdKey;

/** Drops one task. */
public final class DeleteTaskAction implements jv.a_2 {
    public final SyncDatabaseGateway gateway;
    public final IdKey rowId;

    public DeleteTaskAction(SyncDatabaseGateway gateway, IdKey rowId) {
        this.gateway = gateway;
        this.rowId = rowId;
    }

    @Override
    public void run() {
        gateway.database.roomDatabase.runInTransaction(() -> gateway.database.taskDao.deleteTask(rowId.getId()));
    }
}
