/*
 * Reads the stored disable code of one remote storage and maps it back to a DisableReason through
 * EnumMapper.fromStatusCode. A missing row returns null without calling the mapper.
 */
package app.remotestorage.db;

import app.mapping.EnumMapper;

public final class SelectDisableReason implements ww.l_2 {

    public final long id;

    /**
     * The dao parameter is accepted but not kept; only the id is used.
     */
    public SelectDisableReason(long id, RemoteStorageDao dao) {
        this.id = id;
    }

    @Override
    public final Object b(Object obj) {
        try {
            k9.d_2 statement = ((k9.b_2) obj).g0("SELECT disableReason FROM remote_storages WHERE id = ?");
            try {
                statement.c(this.id, 1);
                if (statement.f0()) {
                    // A NULL column reaches the mapper as null rather than 0, so a storage with no
                    // reason stays distinct from a code of 0. A stored value is narrowed from long
                    // to int.
                    return EnumMapper.fromStatusCode((statement.isNull(0) ? null : Integer.valueOf((int) statement.getLong(0))));
                }
                return null;
            } finally {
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
