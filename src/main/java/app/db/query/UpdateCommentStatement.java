/*
 * Writes the comment column of one composition row; b returns null. The statement is closed in
 * finally, and failures pass through rethrow.
 */
package app.db.query;

import k9.b_2;
import k9.d_2;
import ww.l_2;

public final class UpdateCommentStatement implements l_2 {
    public final String comment;
    public final long compositionId;

    public UpdateCommentStatement(long compositionId, String comment) {
        this.comment = comment;
        this.compositionId = compositionId;
    }

    @Override
    public final Object b(Object database) {
        try {
            d_2 statement = ((b_2) database).g0("UPDATE compositions SET comment = ? WHERE id = ?");
            String str = comment;
            try {
                // A null comment takes the e(1) path instead of going to M. A non-null comment
                // goes to M at position 1.
                if (str == null) {
                    statement.e(1);
                } else {
                    statement.M(str, 1);
                }
                statement.c(compositionId, 2);
                // No row count is read back, so an id that matches no composition changes nothing
                // and is not reported.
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
