// Stand-in for androidx.sqlite's SQLiteConnection under the tool-renamed name sqlite.SqliteDatabase.
package sqlite;

public interface SqliteDatabase extends k9.b_2 {
}
