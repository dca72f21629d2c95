/*
 * Deletes the remote_storages row whose id matches, as the callback that RemoteStorageDao.delete
 * hands to g9.b_2.c. An unknown id deletes nothing and does not throw.
 */
package app.remotestorage.db;

public final class DeleteRemoteStorage implements ww.l_2 {

    public final long id;

    public DeleteRemoteStorage(long id) {
        this.id = id;
    }

    @Override
    public final Object b(Object obj) {
        try {
            k9.d_2 statement = ((k9.b_2) obj).g0("DELETE FROM remote_storages WHERE id = ?");
            try {
                statement.c(this.id, 1);
                statement.f0();
            } finally {
                statement.close();
            }
            // The result is ignored, because delete returns void.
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
