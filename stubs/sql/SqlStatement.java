// Stand-in for androidx.sqlite's SQLiteStatement under the tool-renamed name sql.SqlStatement.
package sql;

public interface SqlStatement extends k9.d_2 {
    boolean step();

    void bindLong(long value, int index);

    String getString(int column);
}
