// Stand-in for Room's SQLiteStatementUtil under the tool-renamed name app.database.StatementColumns
// (indexOrThrow = getColumnIndexOrThrow, b1.q_2.a).
package app.database;

public final class StatementColumns {
    private StatementColumns() {
    }

    public static int indexOrThrow(k9.d_2 statement, String name) {
        return b1.q_2.a(statement, name);
    }
}
