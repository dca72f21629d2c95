package app.database;

import filesync.FileSyncDao;

/** The file sync database as the task store reads it: the Room database and its task DAO. */
public class SyncTaskDatabase {
    public final a9.g0_2 roomDatabase;
    public final FileSyncDao taskDao;

    public SyncTaskDatabase(a9.g0_2 roomDatabase, FileSyncDao taskDao) {
        this.roomDatabase = roomDatabase;
        this.taskDao = taskDao;
    }
}
