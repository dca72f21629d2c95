// Stand-in for androidx.sqlite's SimpleSQLiteQuery under the tool-renamed name sql.SqlQuery:
// SQL text plus the arguments to bind, in order, to its placeholders.
package sql;

public class SqlQuery {
    private final String sql;
    private final Object[] bindArgs;

    public SqlQuery(String sql, Object[] bindArgs) {
        this.sql = sql;
        this.bindArgs = bindArgs == null ? new Object[0] : bindArgs.clone();
    }

    public String getSql() {
        return sql;
    }

    /** Binds integers as longs, strings as text and nulls as NULL. */
    public void bindTo(k9.d_2 statement) {
        for (int i = 0; i < bindArgs.length; i++) {
            Object arg = bindArgs[i];
            if (arg == null) {
                statement.e(i + 1);
            } else if (arg instanceof Number && !(arg instanceof Float || arg instanceof Double)) {
                statement.c(((Number) arg).longValue(), i + 1);
            } else if (arg instanceof Boolean) {
                statement.c((Boolean) arg ? 1 : 0, i + 1);
            } else {
                statement.M(arg.toString(), i + 1);
            }
        }
    }
}
