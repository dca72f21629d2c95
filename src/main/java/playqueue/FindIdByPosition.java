/*
 * Returns the id of one play_queue row whose position is at least the given value, boxed as a
 * Long, or null when no row matches or the id cell is NULL.
 */
package playqueue;

import functions.DrawFunction;
import sql.SqlStatement;
import sql.SqliteDatabase;

public final class FindIdByPosition implements DrawFunction {
    public final int position;

    public FindIdByPosition(int position) {
        this.position = position;
    }

    @Override
    public final Object apply(Object obj) {
        SqliteDatabase db = (SqliteDatabase) obj;
        int pos = this.position;
        SqlStatement stmt = db.compileStatement("SELECT id FROM play_queue WHERE position >= ? LIMIT 1");
        try {
            stmt.bindLong(pos, 1);
            if (stmt.step() && !stmt.isNull(0)) {
                return Long.valueOf(stmt.getLong(0));
            }
            return null;
        } finally {
            // Runs on both returns and on a throwing step, so the compiled statement is released
            // in every case.
            stmt.close();
        }
    }
}
