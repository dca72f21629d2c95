package syncstate;

/** DAO of the sync records (delete, restore and key change records); its queries are added where their callers are brought in. */
public final class SyncStateDao {
    public final a9.g0_2 database;

    public SyncStateDao(a9.g0_2 database) {
        this.database = database;
    }

    /** Notes that the file under key was uploaded to the storage with this modify time. */
    public void record(long storageId, long fileModifyTime, files.FileId key) {
        g9.b_2.c(database, false, true, conn -> {
            k9.d_2 statement = ((k9.b_2) conn).g0("INSERT OR REPLACE INTO pending_remote_item_updates (fileKey, fileModifyTime, storageId) VALUES (?, ?, ?)");
            try {
                statement.M(key.path, 1);
                statement.c(fileModifyTime, 2);
                statement.c(storageId, 3);
                statement.f0();
            } finally {
                statement.close();
            }
            return iw.z_2.a;
        });
    }
}
