// Stand-in for androidx.sqlite's Android driver statement. Binds are kept by index; step() walks a
// Cursor for statements that return rows and executes the statement once for all others.
package k9;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteStatement;
import java.util.ArrayList;
import java.util.Locale;

public final class AndroidStatement implements SqlStatement, sql.SqlStatement {
    private final SQLiteDatabase database;
    private final String sql;
    private final boolean returnsRows;
    private final ArrayList<Object> args = new ArrayList<>();
    private Cursor cursor;
    private boolean executed;
    private boolean closed;

    AndroidStatement(SQLiteDatabase database, String sql) {
        this.database = database;
        this.sql = sql;
        int type = DatabaseUtils.getSqlStatementType(sql);
        String head = sql.trim().toUpperCase(Locale.ROOT);
        returnsRows = type == DatabaseUtils.STATEMENT_SELECT || type == DatabaseUtils.STATEMENT_PRAGMA
                || head.startsWith("WITH") || head.startsWith("VALUES");
    }

    private void bind(int index, Object value) {
        checkOpen();
        if (index < 1) {
            throw new IllegalArgumentException("Bind index starts at 1: " + index);
        }
        while (args.size() < index) {
            args.add(null);
        }
        args.set(index - 1, value);
        closeCursor();
    }

    private void bindTo(SQLiteProgram program) {
        for (int i = 0; i < args.size(); i++) {
            Object value = args.get(i);
            if (value == null) {
                program.bindNull(i + 1);
            } else if (value instanceof Long) {
                program.bindLong(i + 1, (Long) value);
            } else if (value instanceof byte[]) {
                program.bindBlob(i + 1, (byte[]) value);
            } else {
                program.bindString(i + 1, (String) value);
            }
        }
    }

    @Override
    public void c(long value, int index) {
        bind(index, value);
    }

    @Override
    public void bindLong(long value, int index) {
        bind(index, value);
    }

    @Override
    public void M(String value, int index) {
        bind(index, value);
    }

    @Override
    public void e(int index) {
        bind(index, null);
    }

    private Cursor cursor() {
        checkOpen();
        if (!returnsRows) {
            throw new IllegalStateException("Statement returns no rows: " + sql);
        }
        if (cursor == null) {
            cursor = database.rawQueryWithFactory((db, driver, table, query) -> {
                bindTo(query);
                return new SQLiteCursor(driver, table, query);
            }, sql, null, null);
        }
        return cursor;
    }

    @Override
    public boolean f0() {
        if (returnsRows) {
            return cursor().moveToNext();
        }
        checkOpen();
        // Runs the SQL at most once until reset(), so stepping again does nothing; the androidx
        // driver's statement for such SQL executes it on every step.
        if (!executed) {
            executed = true;
            SQLiteStatement statement = database.compileStatement(sql);
            try {
                bindTo(statement);
                statement.execute();
            } finally {
                statement.close();
            }
        }
        return false;
    }

    @Override
    public boolean step() {
        return f0();
    }

    private Cursor row() {
        Cursor rows = cursor();
        if (rows.isBeforeFirst() || rows.isAfterLast()) {
            throw new IllegalStateException("No row: step() has not returned true");
        }
        return rows;
    }

    @Override
    public long getLong(int column) {
        return row().getLong(column);
    }

    @Override
    public String N(int column) {
        return row().getString(column);
    }

    @Override
    public String getText(int column) {
        return N(column);
    }

    @Override
    public String getString(int column) {
        return N(column);
    }

    @Override
    public byte[] getBlob(int column) {
        return row().getBlob(column);
    }

    @Override
    public boolean isNull(int column) {
        return row().isNull(column);
    }

    @Override
    public int getColumnCount() {
        return returnsRows ? cursor().getColumnCount() : 0;
    }

    @Override
    public String getColumnName(int column) {
        return cursor().getColumnName(column);
    }

    @Override
    public void reset() {
        closeCursor();
        executed = false;
    }

    @Override
    public void close() {
        closeCursor();
        closed = true;
    }

    private void closeCursor() {
        if (cursor != null) {
            cursor.close();
            cursor = null;
        }
    }

    private void checkOpen() {
        // A closed statement throws IllegalStateException here, where the androidx driver throws
        // its own SQLiteException marked as misuse.
        if (closed) {
            throw new IllegalStateException("Statement is closed: " + sql);
        }
    }
}
