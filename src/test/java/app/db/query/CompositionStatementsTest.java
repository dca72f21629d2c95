/*
 * Runs UpdateCommentStatement and CompositionCountQuery against an in-memory SQLite database with
 * a two-row compositions table, wrapped in the connection type the statements take, and reads
 * comments back with raw SQL.
 */
package app.db.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CompositionStatementsTest {

    private SQLiteDatabase database;
    private k9.b_2 connection;

    @Before
    public void openInMemoryDatabase() {
        // With a null path this creates an in-memory database, and the @Before method builds a new
        // one for each test.
        database = SQLiteDatabase.create(null);
        database.execSQL("CREATE TABLE compositions (id INTEGER PRIMARY KEY, comment TEXT)");
        database.execSQL("INSERT INTO compositions (id, comment) VALUES (1, 'old'), (2, 'kept')");
        connection = new k9.AndroidConnection(database);
    }

    private String comment(long id) {
        try (Cursor cursor = database.rawQuery("SELECT comment FROM compositions WHERE id = ?",
                new String[] {String.valueOf(id)})) {
            cursor.moveToFirst();
            // Expects the row to exist; when moveToFirst finds none, getString throws.
            return cursor.getString(0);
        }
    }

    @Test
    public void updateCommentSetsAndClearsOnlyItsRow() {
        new UpdateCommentStatement(1, "new").b(connection);
        assertEquals("new", comment(1));
        // A null comment is stored as SQL NULL, not as an empty string.
        new UpdateCommentStatement(1, null).b(connection);
        assertNull(comment(1));
        assertEquals("kept", comment(2));
        // The count is still 2, because updates never add rows.
        assertEquals(2L, new CompositionCountQuery().b(connection));
    }
}
