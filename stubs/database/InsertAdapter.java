// Stand-in for Room's EntityInsertAdapter under the tool-invented name database.InsertAdapter: binds
// one entity to the insert statement of createQuery() and runs it.
package database;

import sql.SqlStatement;
import sql.SqliteDatabase;

public abstract class InsertAdapter {
    public final int mode;

    protected InsertAdapter(int mode) {
        this.mode = mode;
    }

    public abstract void bind(SqlStatement statement, Object entity);

    public abstract String createQuery();

    /** Inserts the entity on the connection and returns the new row id. */
    public final long insertAndReturnId(Object connection, Object entity) {
        SqliteDatabase database = (SqliteDatabase) connection;
        SqlStatement statement = database.compileStatement(createQuery());
        try {
            bind(statement, entity);
            statement.step();
        } finally {
            statement.close();
        }
        return g9.k_2.a(database);
    }
}
