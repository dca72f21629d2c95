package filesync;

/** DAO of the file sync tasks (file_tasks and the task tables); its queries are added where their callers are brought in. */
public final class FileSyncDao {
    public final a9.g0_2 database;

    public FileSyncDao(a9.g0_2 database) {
        this.database = database;
    }
}
