// Stand-in for Room's SQLiteConnection helpers (minified g9.k_2): a = getLastInsertedRowId,
// b = getTotalChangedRows, both asked of the connection that ran the write.
package g9;

public final class k_2 {
    private k_2() {
    }

    public static long a(k9.b_2 connection) {
        return single(connection, "SELECT last_insert_rowid()");
    }

    public static int b(k9.b_2 connection) {
        return (int) single(connection, "SELECT changes()");
    }

    private static long single(k9.b_2 connection, String sql) {
        k9.d_2 statement = connection.g0(sql);
        try {
            statement.f0();
            return statement.getLong(0);
        } finally {
            statement.close();
        }
    }
}
