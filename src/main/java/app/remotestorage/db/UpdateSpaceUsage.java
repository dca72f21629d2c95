/*
 * Writes new used-space and total-space values for the remote storage with the given id, for
 * RemoteStorageDao.updateSpace. The constructor takes the id last, so the dao reorders its own
 * arguments when building this callback. An id with no row changes nothing.
 */
package app.remotestorage.db;

public final class UpdateSpaceUsage implements ww.l_2 {

    public final long usedSpace;
    public final long totalSpace;
    public final long id;

    /**
     * The order is used, total, id; for example, new UpdateSpaceUsage(100, 500, 7) sets usedSpace
     * to 100 and totalSpace to 500 on row 7.
     */
    public UpdateSpaceUsage(long usedSpace, long totalSpace, long id) {
        this.usedSpace = usedSpace;
        this.totalSpace = totalSpace;
        this.id = id;
    }

    @Override
    public final Object b(Object obj) {
        try {
            k9.d_2 statement = ((k9.b_2) obj).g0("\n        UPDATE remote_storages \n        SET usedSpace = ?, totalSpace = ? \n        WHERE id = ?\n    ");
            try {
                // Placeholder order follows the SQL: usedSpace, then totalSpace, then id in the
                // WHERE clause.
                statement.c(this.usedSpace, 1);
                statement.c(this.totalSpace, 2);
                statement.c(this.id, 3);
                statement.f0();
            } finally {
                statement.close();
            }
            return iw.z_2.a;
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
