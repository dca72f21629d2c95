/*
 * Inserts one remote storage row from the eight values captured at construction. It returns the
 * new row's id as a Long, which RemoteStorageDao.insert unwraps to a long. disableReason is
 * written as the literal NULL, so a new storage passes the enabled-storage test in
 * StorageStatusQuery. The column list, the placeholder list and the index of each value must stay
 * aligned, so adding a column means changing all three.
 */
package app.remotestorage.db;

public final class InsertRemoteStorage implements ww.l_2 {

    /**
     * Kept as an int and widened to long when written, so 3 becomes 3L.
     */
    public final int type;
    public final String storageKey;
    public final String credentials;
    public final String localRootPath;
    public final String remoteRootPath;
    public final long usedSpace;
    public final long totalSpace;
    public final long attachDate;

    public InsertRemoteStorage(int type, String storageKey, String credentials, String localRootPath, String remoteRootPath, long usedSpace, long totalSpace, long attachDate) {
        this.type = type;
        this.storageKey = storageKey;
        this.credentials = credentials;
        this.localRootPath = localRootPath;
        this.remoteRootPath = remoteRootPath;
        this.usedSpace = usedSpace;
        this.totalSpace = totalSpace;
        this.attachDate = attachDate;
    }

    @Override
    public final Object b(Object obj) {
        try {
            k9.b_2 connection = (k9.b_2) obj;
            // There are nine columns but only eight placeholders, because the ninth value is the
            // SQL literal NULL and nothing is passed for it.
            String sql = "\n        INSERT INTO remote_storages (\n            type,\n            storageKey,\n            credentials,\n            localRootPath,\n            remoteRootPath,\n            usedSpace,\n            totalSpace,\n            attachDate,\n            disableReason\n        )\n        VALUES (\n            ?,\n            ?,\n            ?,\n            ?,\n            ?,\n            ?,\n            ?,\n            ?,\n            NULL)\n    ";
            k9.d_2 statement = connection.g0(sql);
            try {
                // Indices 1 to 8 follow the column list above, with type first and attachDate
                // last.
                statement.c((long) this.type, 1);
                statement.M(this.storageKey, 2);
                statement.M(this.credentials, 3);
                statement.M(this.localRootPath, 4);
                statement.M(this.remoteRootPath, 5);
                statement.c(this.usedSpace, 6);
                statement.c(this.totalSpace, 7);
                statement.c(this.attachDate, 8);
                statement.f0();
                // Id of the row that was just inserted
                return Long.valueOf(g9.k_2.a(connection));
            } finally {
                // This close runs after the id has been read, and also when the insert fails.
                statement.close();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions of the database calls without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
