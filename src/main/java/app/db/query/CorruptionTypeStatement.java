/*
 * Runs one of three single-row statements, chosen by queryType, against the database passed to b.
 * Each branch binds itemId as its only parameter and closes its statement in finally. Failures
 * pass through rethrow.
 */
package app.db.query;

import he.Converters;
import k9.b_2;
import k9.d_2;
import ww.l_2;

public final class CorruptionTypeStatement implements l_2 {
    // 0: corruption type of a composition, 1: delete a play queue item, otherwise: order position of a playlist entry
    public final int queryType;
    public final long itemId;

    /**
     * This form always selects branch 0, the corruption type lookup.
     */
    public CorruptionTypeStatement(CompositionsDaoImpl dao, long itemID) {
        this.queryType = 0;
        this.itemId = itemID;
    }

    public CorruptionTypeStatement(long itemId, int queryType) {
        this.queryType = queryType;
        this.itemId = itemId;
    }

    @Override
    public final Object b(Object database) {
        try {
            // Any value other than 0 or 1 falls to the default branch, so a mistyped queryType
            // silently runs the orderPosition query.
            switch (queryType) {
                case 0: {
                    d_2 statement = ((b_2) database).g0("SELECT corruptionType FROM compositions WHERE id = ?");
                    try {
                        statement.c(itemId, 1);
                        if (statement.f0()) {
                            // SQL NULL becomes a null Integer before conversion, so Converters
                            // decides what a NULL corruptionType maps to. A missing row skips
                            // conversion and returns null.
                            return Converters.toCorruptionType(statement.isNull(0) ? null : Integer.valueOf((int) statement.getLong(0)));
                        }
                        return null;
                    } finally {
                        statement.close();
                    }
                }
                case 1: {
                    d_2 statement = ((b_2) database).g0("DELETE FROM play_queue WHERE id = ?");
                    try {
                        statement.c(itemId, 1);
                        // Nothing is read back. Deleting an id that does not exist leaves the
                        // table unchanged and is not reported.
                        statement.f0();
                    } finally {
                        statement.close();
                    }
                    return null;
                }
                default: {
                    d_2 statement = ((b_2) database).g0("SELECT orderPosition FROM play_lists_entries WHERE itemId = ?");
                    try {
                        statement.c(itemId, 1);
                        // A missing entry returns 0, which looks the same as an entry stored at
                        // position 0. When several entries share the itemId, only the first row
                        // returned is used.
                        return statement.f0() ? (int) statement.getLong(0) : 0;
                    } finally {
                        statement.close();
                    }
                }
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
