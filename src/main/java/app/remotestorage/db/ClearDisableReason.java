/*
 * Sets disableReason and disableReasonDescription to NULL for the remote storage with the given
 * id, as the callback behind RemoteStorageDao.clearDisableReason. Once the reason is NULL, the
 * storage passes the enabled-storage test in mode 0 of StorageStatusQuery. An id with no row
 * updates nothing and raises no error.
 */
package app.remotestorage.db;

public final class ClearDisableReason implements ww.l_2 {

    public final long id;

    public ClearDisableReason(long id) {
        this.id = id;
    }

    @Override
    public final Object b(Object obj) {
        try {
            k9.d_2 statement = ((k9.b_2) obj).g0("UPDATE remote_storages SET disableReason = NULL, disableReasonDescription = NULL WHERE id = ?");
            try {
                statement.c(this.id, 1);
                statement.f0();
            } finally {
                statement.close();
            }
            // The result is discarded, because clearDisableReason returns void.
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
