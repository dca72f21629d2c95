/*
 * Counts every row of the compositions table and returns the total from b as a Long, closing the
 * statement whether or not reading succeeds.
 */
package app.db.query;

import k9.b_2;
import k9.d_2;
import ww.l_2;

public final class CompositionCountQuery implements l_2 {
    public CompositionCountQuery() {
    }

    @Override
    public final Object b(Object database) {
        try {
            d_2 statement = ((b_2) database).g0("SELECT count() FROM compositions");
            try {
                // A SQL count() query yields one row even for an empty table. The 0L branch only
                // applies when f0 returns false, and it is autoboxed to a Long of 0.
                return statement.f0() ? Long.valueOf(statement.getLong(0)) : 0L;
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
