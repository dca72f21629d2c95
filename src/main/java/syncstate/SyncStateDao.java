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

    /** The pending updates of the storage by file key. */
    public java.util.Map<files.FileId, model.PendingItemUpdate> getByStorage(long storageId) {
        return (java.util.Map<files.FileId, model.PendingItemUpdate>) g9.b_2.c(database, true, false, conn -> {
            k9.d_2 statement = ((k9.b_2) conn).g0("SELECT fileKey, fileModifyTime FROM pending_remote_item_updates WHERE storageId = ?");
            try {
                statement.c(storageId, 1);
                java.util.Map<files.FileId, model.PendingItemUpdate> map = new java.util.LinkedHashMap<>();
                while (statement.f0()) {
                    map.put(new files.FileId(statement.N(0)), new model.PendingItemUpdate(statement.getLong(1)));
                }
                return map;
            } finally {
                statement.close();
            }
        });
    }

    /** Drops the pending update of key on the storage once the merge has applied it. */
    public void put(files.FileId key, long storageId) {
        g9.b_2.c(database, false, true, conn -> {
            k9.d_2 statement = ((k9.b_2) conn).g0("DELETE FROM pending_remote_item_updates WHERE fileKey = ? AND storageId = ?");
            try {
                statement.M(key.path, 1);
                statement.c(storageId, 2);
                statement.f0();
            } finally {
                statement.close();
            }
            return iw.z_2.a;
        });
    }
}
