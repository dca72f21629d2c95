/*
 * Same lookup as the position query but over the shuffledPosition column: apply returns one
 * matching row's id as a Long, or null when nothing sits at or past the given shuffled position.
 */
package playqueue;

import functions.DrawFunction;
import sql.SqlStatement;
import sql.SqliteDatabase;

public final class FindIdByShuffledPosition implements DrawFunction {
    public final int shuffledPosition;

    public FindIdByShuffledPosition(int shuffledPosition) {
        this.shuffledPosition = shuffledPosition;
    }

    @Override
    public final Object apply(Object obj) {
        SqliteDatabase db = (SqliteDatabase) obj;
        int shuffledPos = this.shuffledPosition;
        SqlStatement stmt = db.compileStatement("SELECT id FROM play_queue WHERE shuffledPosition >= ? LIMIT 1");
        try {
            // The value comes first and the parameter index second, the same argument order
            // PlayQueueInsert uses.
            stmt.bindLong(shuffledPos, 1);
            if (stmt.step() && !stmt.isNull(0)) {
                return Long.valueOf(stmt.getLong(0));
            }
            return null;
        } finally {
            stmt.close();
        }
    }
}
