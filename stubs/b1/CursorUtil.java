// Stand-in for Room's SQLiteStatementUtil under a tool-renamed name; getColumnIndex = b1.q_2.b,
// getColumnIndexOrThrow = b1.q_2.a.
package b1;

public final class CursorUtil {
    private CursorUtil() {
    }

    public static int getColumnIndex(k9.d_2 statement, String name) {
        return q_2.b(statement, name);
    }

    public static int getColumnIndexOrThrow(k9.d_2 statement, String name) {
        return q_2.a(statement, name);
    }
}
