/*
 * Deletes every task row through taskDao.deleteAll, run as one Room transaction on the gateway's
 * database.
 */
package app.cleanup;

import app.sync2.SyncDatabaseGateway;

/** Kind 1: drops every file sync task in one transaction. */
public final class CleanupAction implements jv.a_2 {
    public final int kind;
    public final SyncDatabaseGateway gateway;

    public CleanupAction(int kind, SyncDatabaseGateway gateway) {
        this.kind = kind;
        this.gateway = gateway;
    }

    @Override
    public void run() {
        // In runInTransaction a failing deleteAll ends the transaction without committing, and the
        // exception reaches the caller.
        gateway.database.roomDatabase.runInTransaction(gateway.database.taskDao::deleteAll);
    }
}
