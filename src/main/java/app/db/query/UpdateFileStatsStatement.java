/*
 * Updates one composition's size and two of its time columns in a single statement; b returns
 * null. The statement is closed on both the success and failure paths, and failures pass through
 * rethrow.
 */
package app.db.query;

import k9.b_2;
import k9.d_2;
import ww.l_2;

public final class UpdateFileStatsStatement implements l_2 {
    public final long modifyTime;
    public final long size;
    public final long compositionId;

    public UpdateFileStatsStatement(long modifyTime, long size, long compositionId) {
        this.modifyTime = modifyTime;
        this.size = size;
        this.compositionId = compositionId;
    }

    @Override
    public final Object b(Object database) {
        try {
            // One modifyTime value fills both coverModifyTime and modifiedTime, so after this call
            // the two columns are equal. The value is bound at positions 1 and 2, size at 3, and
            // the composition id at 4.
            d_2 statement = ((b_2) database).g0("\n        UPDATE compositions SET\n            coverModifyTime = ?,\n            modifiedTime = ?,\n            size = ?\n        WHERE id = ?\n    ");
            try {
                statement.c(modifyTime, 1);
                statement.c(modifyTime, 2);
                statement.c(size, 3);
                statement.c(compositionId, 4);
                statement.f0();
                // Closing here on success and in the catch on failure releases the statement on
                // both paths.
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
