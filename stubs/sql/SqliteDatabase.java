// Stand-in for androidx.sqlite's SQLiteConnection under the tool-renamed name sql.SqliteDatabase.
package sql;

public interface SqliteDatabase extends k9.b_2 {
    SqlStatement compileStatement(String sql);
}
