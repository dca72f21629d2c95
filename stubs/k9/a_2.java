// Stand-in for androidx.sqlite's SQLite helpers (minified k9.a_2; c = execSQL).
package k9;

public final class a_2 {
    private a_2() {
    }

    public static void c(b_2 connection, String sql) {
        d_2 statement = connection.g0(sql);
        try {
            statement.f0();
        } finally {
            statement.close();
        }
    }
}
