// Stand-in for Room's SQLiteStatementUtil that R8 placed here (minified b1.q_2): a =
// getColumnIndexOrThrow, b = getColumnIndex (-1 when absent; a backquoted name is also found).
package b1;

public final class q_2 {
    private q_2() {
    }

    public static int b(k9.d_2 statement, String name) {
        int count = statement.getColumnCount();
        for (int i = 0; i < count; i++) {
            if (name.equals(statement.getColumnName(i))) {
                return i;
            }
        }
        String quoted = "`" + name + "`";
        for (int i = 0; i < count; i++) {
            if (quoted.equals(statement.getColumnName(i))) {
                return i;
            }
        }
        return -1;
    }

    public static int a(k9.d_2 statement, String name) {
        int index = b(statement, name);
        if (index >= 0) {
            return index;
        }
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < statement.getColumnCount(); i++) {
            names.append(i == 0 ? "" : ", ").append(statement.getColumnName(i));
        }
        throw new IllegalArgumentException("Column '" + name + "' does not exist. Available columns: [" + names + "]");
    }
}
