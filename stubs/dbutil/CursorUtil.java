// Stand-in for Room's SQLiteStatementUtil.getColumnIndex under the tool-renamed name
// dbutil.CursorUtil: the index of a result column by name, or -1.
package dbutil;

public final class CursorUtil {
    private CursorUtil() {
    }

    public static int getColumnIndex(k9.d_2 statement, String name) {
        int count = statement.getColumnCount();
        for (int i = 0; i < count; i++) {
            String column = statement.getColumnName(i);
            if (name.equals(column) || ("`" + name + "`").equals(column)) {
                return i;
            }
        }
        return -1;
    }
}
