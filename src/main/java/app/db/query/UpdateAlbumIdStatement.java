/*
 * Sets the albumId of one composition row; b returns null. The statement is closed in finally, and
 * failures pass through rethrow.
 */
package app.db.query;

import k9.b_2;
import k9.d_2;
import ww.l_2;

public final class UpdateAlbumIdStatement implements l_2 {
    public final Long albumId;
    public final long compositionId;

    public UpdateAlbumIdStatement(long compositionId, Long albumId) {
        this.albumId = albumId;
        this.compositionId = compositionId;
    }

    @Override
    public final Object b(Object database) {
        try {
            d_2 statement = ((b_2) database).g0("UPDATE compositions SET albumId = ? WHERE id = ?");
            Long l = albumId;
            try {
                // A null albumId cannot be unboxed to the long taken by c, so it goes through e(1)
                // instead.
                if (l == null) {
                    statement.e(1);
                } else {
                    statement.c(l, 1);
                }
                statement.c(compositionId, 2);
                // No row count is read back. An id that matches no composition updates nothing,
                // and no error is raised.
                statement.f0();
                return null;
            } finally {
                statement.close();
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions of the statement API without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
