// Stand-in for androidx.sqlite's SQLite.execSQL under the tool-renamed name sqlite.SqliteUtils.
package sqlite;

public final class SqliteUtils {
    private SqliteUtils() {
    }

    public static void execSql(SqliteDatabase db, String sql) {
        k9.a_2.c(db, sql);
    }
}
