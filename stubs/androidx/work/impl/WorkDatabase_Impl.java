// Stand-in for WorkManager's generated WorkDatabase_Impl: opens the SQLite file with the workspec,
// worktag, workname and workprogress tables and makes the DAOs once each.
package androidx.work.impl;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import ja.g_2;
import ja.t0_2;

public final class WorkDatabase_Impl extends WorkDatabase {
    /**
     * Only four tables are made here, with no indices; the Room-generated class also creates the
     * dependency, systemidinfo and preference tables and Room's own master table.
     */
    private static final String[] SCHEMA = {
        "CREATE TABLE IF NOT EXISTS workspec (id TEXT NOT NULL PRIMARY KEY, state INTEGER NOT NULL,"
            + " worker_class_name TEXT NOT NULL,"
            + " input_merger_class_name TEXT NOT NULL DEFAULT 'androidx.work.OverwritingInputMerger',"
            + " input BLOB NOT NULL, output BLOB NOT NULL, initial_delay INTEGER NOT NULL,"
            + " interval_duration INTEGER NOT NULL DEFAULT 0, flex_duration INTEGER NOT NULL DEFAULT 0,"
            + " run_attempt_count INTEGER NOT NULL DEFAULT 0, backoff_policy INTEGER NOT NULL,"
            + " backoff_delay_duration INTEGER NOT NULL, last_enqueue_time INTEGER NOT NULL DEFAULT -1,"
            + " minimum_retention_duration INTEGER NOT NULL DEFAULT 0,"
            + " schedule_requested_at INTEGER NOT NULL DEFAULT -1,"
            + " run_in_foreground INTEGER NOT NULL DEFAULT 0, out_of_quota_policy INTEGER NOT NULL DEFAULT 0,"
            + " period_count INTEGER NOT NULL DEFAULT 0, generation INTEGER NOT NULL DEFAULT 0,"
            + " next_schedule_time_override INTEGER NOT NULL DEFAULT 9223372036854775807,"
            + " next_schedule_time_override_generation INTEGER NOT NULL DEFAULT 0,"
            + " stop_reason INTEGER NOT NULL DEFAULT -256, trace_tag TEXT, backoff_on_system_interruptions INTEGER,"
            + " required_network_type INTEGER NOT NULL, required_network_request BLOB NOT NULL DEFAULT x'',"
            + " requires_charging INTEGER NOT NULL, requires_device_idle INTEGER NOT NULL,"
            + " requires_battery_not_low INTEGER NOT NULL, requires_storage_not_low INTEGER NOT NULL,"
            + " trigger_content_update_delay INTEGER NOT NULL, trigger_max_content_delay INTEGER NOT NULL,"
            + " content_uri_triggers BLOB NOT NULL)",
        "CREATE TABLE IF NOT EXISTS worktag (tag TEXT NOT NULL, work_spec_id TEXT NOT NULL,"
            + " PRIMARY KEY(tag, work_spec_id),"
            + " FOREIGN KEY(work_spec_id) REFERENCES workspec(id) ON UPDATE CASCADE ON DELETE CASCADE)",
        "CREATE TABLE IF NOT EXISTS workname (name TEXT NOT NULL, work_spec_id TEXT NOT NULL,"
            + " PRIMARY KEY(name, work_spec_id),"
            + " FOREIGN KEY(work_spec_id) REFERENCES workspec(id) ON UPDATE CASCADE ON DELETE CASCADE)",
        "CREATE TABLE IF NOT EXISTS workprogress (work_spec_id TEXT NOT NULL PRIMARY KEY, progress BLOB NOT NULL,"
            + " FOREIGN KEY(work_spec_id) REFERENCES workspec(id) ON UPDATE CASCADE ON DELETE CASCADE)",
    };

    private final SQLiteOpenHelper helper;
    private t0_2 workSpecDao;
    private g_2 workNameDao;

    public WorkDatabase_Impl(Context context, String name) {
        helper = new SQLiteOpenHelper(context, name, null, 1) {
            @Override
            public void onConfigure(SQLiteDatabase db) {
                db.setForeignKeyConstraintsEnabled(true);
            }

            @Override
            public void onCreate(SQLiteDatabase db) {
                for (String sql : SCHEMA) {
                    db.execSQL(sql);
                }
            }

            // Empty, unlike the Room-generated class, which runs WorkManager's migrations from
            // older schema versions.
            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    @Override
    public SQLiteDatabase getOpenDatabase() {
        return helper.getWritableDatabase();
    }

    @Override
    public synchronized t0_2 D() {
        if (workSpecDao == null) {
            workSpecDao = new t0_2(this);
        }
        return workSpecDao;
    }

    @Override
    public synchronized g_2 workNameDao() {
        if (workNameDao == null) {
            workNameDao = new g_2(this);
        }
        return workNameDao;
    }
}
