// Stand-in for androidx.sqlite's Android driver connection: one SQLiteConnection (under all the
// names the code casts it to) over an android.database.sqlite.SQLiteDatabase.
package k9;

import android.database.sqlite.SQLiteDatabase;

public final class AndroidConnection implements SqliteDatabase, sql.SqliteDatabase, sqlite.SqliteDatabase {
    public final SQLiteDatabase database;

    public AndroidConnection(SQLiteDatabase database) {
        this.database = database;
    }

    @Override
    public AndroidStatement g0(String sql) {
        return new AndroidStatement(database, sql);
    }

    @Override
    public AndroidStatement prepare(String sql) {
        return g0(sql);
    }

    @Override
    public AndroidStatement compileStatement(String sql) {
        return g0(sql);
    }
}
