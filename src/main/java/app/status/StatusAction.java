/*
 * Stamps one current wall-clock time, in milliseconds, into taskCompleteTime of file_tasks rows
 * through the sync database's task DAO.
 */
package app.status;

import app.sync2.SyncDatabaseGateway;

/** Kind 1: marks every pending file sync task complete now. */
public final class StatusAction implements jv.a_2 {
    public final int kind;
    public final SyncDatabaseGateway gateway;

    public StatusAction(int kind, SyncDatabaseGateway gateway) {
        this.kind = kind;
        this.gateway = gateway;
    }

    @Override
    public void run() {
        // The IS NULL filter leaves rows that already have a completion time untouched.
        gateway.database.taskDao.sql.update("UPDATE file_tasks SET taskCompleteTime = ? WHERE taskCompleteTime IS NULL",
                System.currentTimeMillis());
    }
}
