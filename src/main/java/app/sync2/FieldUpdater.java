package app.sync2;

/** Clears the block reason of every task, so that all of them may run again. */
public final class FieldUpdater implements jv.a_2 {
    public final SyncDatabaseGateway gateway;

    public FieldUpdater(SyncDatabaseGateway gateway) {
        this.gateway = gateway;
    }

    @Override
    public void run() {
        gateway.database.taskDao.setBlockReason(null, "blockReason IS NOT NULL");
    }
}
