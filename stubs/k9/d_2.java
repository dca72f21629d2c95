// Stand-in for androidx.sqlite's SQLiteStatement (minified k9.d_2): c = bindLong, M = bindText,
// e = bindNull, f0 = step, N = getText. Indexes of binds count from 1, of columns from 0.
package k9;

public interface d_2 extends AutoCloseable {
    void c(long value, int index);

    void M(String value, int index);

    void e(int index);

    boolean f0();

    long getLong(int column);

    String N(int column);

    byte[] getBlob(int column);

    boolean isNull(int column);

    int getColumnCount();

    String getColumnName(int column);

    void reset();

    @Override
    void close();
}
