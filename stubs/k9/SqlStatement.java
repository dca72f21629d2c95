// Stand-in for androidx.sqlite's SQLiteStatement under the tool-renamed name k9.SqlStatement.
package k9;

public interface SqlStatement extends d_2 {
    boolean step();

    String getText(int column);

    default void bindText(String value, int index) {
        M(value, index);
    }
}
