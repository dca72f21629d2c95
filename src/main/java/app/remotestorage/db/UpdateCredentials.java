/*
 * Replaces the credentials of the remote storage with the given id, for
 * RemoteStorageDao.updateCredentials. An id with no row changes nothing.
 */
package app.remotestorage.db;

public final class UpdateCredentials implements ww.l_2 {

    public final String credentials;
    public final long id;

    public UpdateCredentials(long id, String credentials) {
        this.credentials = credentials;
        this.id = id;
    }

    @Override
    public final Object b(Object obj) {
        try {
            String sql = "UPDATE remote_storages SET credentials = ? WHERE id = ?";
            k9.d_2 statement = ((k9.b_2) obj).g0(sql);
            try {
                // The new credentials fill the first placeholder and the id fills the second,
                // matching SET before WHERE in the SQL.
                statement.M(this.credentials, 1);
                statement.c(this.id, 2);
                statement.f0();
            } finally {
                statement.close();
            }
            // Returns the shared constant, since the caller's method is void.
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
