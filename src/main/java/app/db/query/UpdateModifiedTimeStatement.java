/*
 * Sets only the modifiedTime column of one composition row, unlike UpdateFileStatsStatement, which
 * also writes coverModifyTime and size; b returns null. The statement is closed on both paths, and
 * failures pass through rethrow.
 */
package app.db.query;

import k9.b_2;
import k9.d_2;
import ww.l_2;

public final class UpdateModifiedTimeStatement implements l_2 {
    public final long modifyTime;
    public final long compositionId;

    public UpdateModifiedTimeStatement(long modifyTime, long compositionId) {
        this.modifyTime = modifyTime;
        this.compositionId = compositionId;
    }

    @Override
    public final Object b(Object database) {
        try {
            d_2 statement = ((b_2) database).g0("UPDATE compositions SET modifiedTime = ? WHERE id = ?");
            try {
                statement.c(modifyTime, 1);
                statement.c(compositionId, 2);
                // No row count is read back, so an id that matches no composition updates nothing
                // and is not reported.
                statement.f0();
                statement.close();
                return null;
            } catch (Throwable th2) {
                statement.close();
                throw th2;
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
