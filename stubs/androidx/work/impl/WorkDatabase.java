// Stand-in for WorkManager's WorkDatabase (androidx.work.impl.WorkDatabase; D = workSpecDao): the
// store of work specs, their names, tags and progress. WorkDatabase_Impl keeps it in SQLite.
package androidx.work.impl;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import ja.g_2;
import ja.t0_2;

public abstract class WorkDatabase {
    /** workSpecDao */
    public abstract t0_2 D();

    public abstract g_2 workNameDao();

    public abstract SQLiteDatabase getOpenDatabase();

    /** A database file of the given name in the app's database folder; a null name keeps it in memory. */
    public static WorkDatabase create(Context context, String name) {
        return new WorkDatabase_Impl(context, name);
    }

    public final void runInTransaction(Runnable body) {
        SQLiteDatabase db = getOpenDatabase();
        db.beginTransaction();
        try {
            body.run();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
