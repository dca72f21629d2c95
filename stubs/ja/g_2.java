// Stand-in for WorkManager's WorkNameDao_Impl (minified ja.g_2, made with the WorkDatabase_Impl):
// the unique-work names of the workname table.
package ja;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import androidx.work.impl.WorkDatabase;
import java.util.ArrayList;
import java.util.List;

/**
 * Unique-work names go straight into the workname table, and a repeated name and id pair is
 * ignored, as in WorkManager.
 */
public final class g_2 {
    private final WorkDatabase database;

    public g_2(WorkDatabase database) {
        this.database = database;
    }

    public void insert(String name, String workSpecId) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("work_spec_id", workSpecId);
        database.getOpenDatabase().insertWithOnConflict("workname", null, values, SQLiteDatabase.CONFLICT_IGNORE);
    }

    public List<String> getWorkSpecIdsWithName(String name) {
        List<String> ids = new ArrayList<>();
        try (Cursor cursor = database.getOpenDatabase().rawQuery(
                "SELECT work_spec_id FROM workname WHERE name=?", new String[] {name})) {
            while (cursor.moveToNext()) {
                ids.add(cursor.getString(0));
            }
        }
        return ids;
    }
}
