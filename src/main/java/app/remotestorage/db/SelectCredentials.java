/*
 * Reads the credentials column of the remote storage with the given id and returns the first row's
 * value. When no row matches, it throws IllegalStateException, so a missing id surfaces as an
 * exception rather than a null result.
 */
package app.remotestorage.db;

public final class SelectCredentials implements ww.l_2 {

    public final long id;

    public SelectCredentials(long id) {
        this.id = id;
    }

    @Override
    public final Object b(Object obj) {
        try {
            k9.b_2 connection = (k9.b_2) obj;
            k9.d_2 statement = connection.g0("SELECT credentials FROM remote_storages WHERE id = ?");
            try {
                statement.c(this.id, 1);
                if (statement.f0()) {
                    // Only the first matching row is read, from column 0, the one column selected.
                    return statement.N(0);
                }
                throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'kotlin.String'.");
            } finally {
                // This runs on both the return and the throw above, so the statement is closed
                // either way.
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
