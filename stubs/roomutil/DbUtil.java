// Stand-in for Room's DBUtil under the tool-renamed name roomutil.DbUtil (foreign key check).
package roomutil;

import android.database.sqlite.SQLiteConstraintException;

public final class DbUtil {
    private DbUtil() {
    }

    /** Fails when PRAGMA foreign_key_check finds rows whose parent row is missing. */
    public static void checkForeignKeys(sqlite.SqliteDatabase db) {
        k9.d_2 statement = db.g0("PRAGMA foreign_key_check");
        try {
            StringBuilder violations = new StringBuilder();
            while (statement.f0()) {
                violations.append("\n  table ").append(statement.N(0)).append(" rowid ").append(statement.getLong(1))
                        .append(" -> ").append(statement.N(2));
            }
            if (violations.length() > 0) {
                throw new SQLiteConstraintException("Foreign key violation(s) detected:" + violations);
            }
        } finally {
            statement.close();
        }
    }
}
