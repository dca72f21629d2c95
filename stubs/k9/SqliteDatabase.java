// Stand-in for androidx.sqlite's SQLiteConnection under the tool-renamed name k9.SqliteDatabase
// (some callers name prepare monitor).
package k9;

public interface SqliteDatabase extends b_2 {
    SqlStatement prepare(String sql);

    default SqlStatement monitor(String sql) {
        return prepare(sql);
    }
}
