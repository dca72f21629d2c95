/*
 * Looks up the artistId column of one composition row by its id and returns it from b as a boxed
 * Long, or null. The statement is closed on every path, and any failure reaches the caller
 * unwrapped through rethrow.
 */
package app.db.query;

import k9.b_2;
import k9.d_2;
import ww.l_2;

public final class CompositionArtistIdQuery implements l_2 {
    public final long compositionId;

    public CompositionArtistIdQuery(long compositionId) {
        this.compositionId = compositionId;
    }

    @Override
    public final Object b(Object database) {
        try {
            d_2 statement = ((b_2) database).g0("SELECT artistId FROM compositions WHERE id = ?");
            try {
                statement.c(compositionId, 1);
                // A missing row and a row whose artistId is SQL NULL both give null, so callers
                // cannot tell the two apart.
                if (statement.f0() && !statement.isNull(0)) {
                    return Long.valueOf(statement.getLong(0));
                }
                return null;
            } finally {
                statement.close();
            }
        } catch (Throwable undeclared) {
            // rethrow has a RuntimeException return type only so this throw statement compiles; it
            // throws its argument itself and never returns normally.
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions of the statement API without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
