package app.sync2;

import app.cache.IdKey;

/** Unblocks one task, so that it may run again. */
public final class ResetTaskAction implements jv.a_2 {
    public final SyncDatabaseGateway gateway;
    public final IdKey rowId;

    public ResetTaskAction(SyncDatabaseGateway gateway, IdKey rowId) {
        this.gateway = gateway;
        this.rowId = rowId;
    }

    @Override
    public void run() {
        gateway.database.taskDao.setBlockReason(null, "id = ?", rowId.getId());
    }
}
