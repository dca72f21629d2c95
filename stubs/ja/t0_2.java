// Stand-in for WorkManager's WorkSpecDao_Impl (minified ja.t0_2): reads and writes the workspec
// table and its tags and progress. A = resetScheduledState; B and C fill the progress and tag maps
// for rows read through a Room connection (k9.b_2), as the WorkInfo queries of the app do.
package ja;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import androidx.work.c_2;
import androidx.work.impl.WorkDatabase;
import ba.d_2;
import ba.g0_2;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Reads and writes the workspec, worktag and workprogress tables through the open database. Each
 * state move is guarded by the current state in the update's WHERE clause, so a row in another
 * state is left alone.
 */
public final class t0_2 {
    private static final String SPEC_COLUMNS = "id, state, worker_class_name, input, output, initial_delay,"
            + " run_attempt_count, backoff_policy, backoff_delay_duration, last_enqueue_time, generation,"
            + " required_network_request, required_network_type, requires_charging, requires_device_idle,"
            + " requires_battery_not_low, requires_storage_not_low, trigger_content_update_delay,"
            + " trigger_max_content_delay, content_uri_triggers";

    private final WorkDatabase database;

    public t0_2(WorkDatabase database) {
        this.database = database;
    }

    private SQLiteDatabase db() {
        return database.getOpenDatabase();
    }

    public void insert(y_2 spec, Set<String> tags) {
        ContentValues values = new ContentValues();
        values.put("id", spec.id);
        values.put("state", spec.state.ordinal());
        values.put("worker_class_name", spec.workerClassName);
        values.put("input", spec.input.toByteArray());
        values.put("output", spec.output.toByteArray());
        values.put("initial_delay", spec.initialDelay);
        values.put("run_attempt_count", spec.runAttemptCount);
        values.put("backoff_policy", spec.backoffPolicy.ordinal());
        values.put("backoff_delay_duration", spec.backoffDelayDuration);
        values.put("last_enqueue_time", spec.lastEnqueueTime);
        values.put("generation", spec.generation);
        d_2 constraints = spec.constraints;
        values.put("required_network_request", y0_2.fromNetworkRequest(constraints.requiredNetworkRequest));
        values.put("required_network_type", constraints.requiredNetworkType.ordinal());
        values.put("requires_charging", constraints.requiresCharging);
        values.put("requires_device_idle", constraints.requiresDeviceIdle);
        values.put("requires_battery_not_low", constraints.requiresBatteryNotLow);
        values.put("requires_storage_not_low", constraints.requiresStorageNotLow);
        values.put("trigger_content_update_delay", constraints.contentTriggerUpdateDelayMillis);
        values.put("trigger_max_content_delay", constraints.contentTriggerMaxDelayMillis);
        values.put("content_uri_triggers", y0_2.fromContentUriTriggers(constraints.contentUriTriggers));
        SQLiteDatabase db = db();
        // A repeated id throws here, while WorkManager's insertWorkSpec ignores the conflict.
        db.insertOrThrow("workspec", null, values);
        for (String tag : tags) {
            ContentValues tagValues = new ContentValues();
            tagValues.put("tag", tag);
            tagValues.put("work_spec_id", spec.id);
            db.insertWithOnConflict("worktag", null, tagValues, SQLiteDatabase.CONFLICT_IGNORE);
        }
    }

    public y_2 getWorkSpec(String id) {
        List<y_2> specs = querySpecs("id=?", id);
        return specs.isEmpty() ? null : specs.get(0);
    }

    /** Enqueued work that no scheduler has been given yet. */
    public List<y_2> getEligibleWorkForScheduling() {
        // No scheduler limit is applied, so every waiting row comes back, while WorkManager's
        // query takes a limit and lowers it by the count of work already scheduled.
        return querySpecs("state=" + g0_2.b_2.ENQUEUED.ordinal() + " AND schedule_requested_at=-1");
    }

    private List<y_2> querySpecs(String where, String... args) {
        List<y_2> specs = new ArrayList<>();
        try (Cursor c = db().rawQuery("SELECT " + SPEC_COLUMNS + " FROM workspec WHERE " + where
                + " ORDER BY last_enqueue_time", args)) {
            while (c.moveToNext()) {
                d_2 constraints = new d_2(y0_2.g(c.getBlob(11)), y0_2.c(c.getInt(12)), c.getInt(13) != 0,
                        c.getInt(14) != 0, c.getInt(15) != 0, c.getInt(16) != 0, c.getLong(17), c.getLong(18),
                        y0_2.a(c.getBlob(19)));
                specs.add(new y_2(c.getString(0), y0_2.e(c.getInt(1)), c.getString(2),
                        androidx.work.c_2.b_2.a(c.getBlob(3)), androidx.work.c_2.b_2.a(c.getBlob(4)),
                        c.getLong(5), constraints, c.getInt(6), y0_2.b(c.getInt(7)), c.getLong(8), c.getLong(9),
                        c.getInt(10)));
            }
        }
        return specs;
    }

    /** ENQUEUED to RUNNING; false when the work is no longer waiting (cancelled, or taken). */
    public boolean startWork(String id) {
        return moveState(id, g0_2.b_2.ENQUEUED, g0_2.b_2.RUNNING, null) > 0;
    }

    /** RUNNING to a finished state with the worker's output; a cancel during the run is kept. */
    public void finishWork(String id, g0_2.b_2 state, c_2 output) {
        moveState(id, g0_2.b_2.RUNNING, state, output);
    }

    private int moveState(String id, g0_2.b_2 from, g0_2.b_2 to, c_2 output) {
        ContentValues values = new ContentValues();
        values.put("state", to.ordinal());
        if (output != null) {
            values.put("output", output.toByteArray());
        }
        // WorkManager's setState updates by id alone; here a row not in the from state is left as
        // it is and 0 is returned, so finishWork after a cancel keeps CANCELLED.
        return db().update("workspec", values, "id=? AND state=?", new String[] {id, String.valueOf(from.ordinal())});
    }

    /** Unfinished work becomes CANCELLED; returns whether it was unfinished. */
    public boolean cancelWork(String id) {
        ContentValues values = new ContentValues();
        values.put("state", g0_2.b_2.CANCELLED.ordinal());
        return db().update("workspec", values, "id=? AND state IN (?, ?, ?)", new String[] {id,
            String.valueOf(g0_2.b_2.ENQUEUED.ordinal()), String.valueOf(g0_2.b_2.RUNNING.ordinal()),
            String.valueOf(g0_2.b_2.BLOCKED.ordinal())}) > 0;
    }

    public Set<String> getTags(String id) {
        Set<String> tags = new LinkedHashSet<>();
        try (Cursor t = db().rawQuery("SELECT tag FROM worktag WHERE work_spec_id=?", new String[] {id})) {
            while (t.moveToNext()) {
                tags.add(t.getString(0));
            }
        }
        return tags;
    }

    /** Hands the work to a scheduler once: false when it was already handed over. */
    public boolean markWorkSpecScheduled(String id, long now) {
        ContentValues values = new ContentValues();
        values.put("schedule_requested_at", now);
        // WorkManager sets the time without condition; this only updates a row still at -1, so a
        // second call returns false.
        return db().update("workspec", values, "id=? AND schedule_requested_at=-1", new String[] {id}) > 0;
    }

    /** Gives the work back, unrun, to the next scheduling pass. */
    public void unmarkWorkSpecScheduled(String id) {
        ContentValues values = new ContentValues();
        values.put("schedule_requested_at", -1);
        db().update("workspec", values, "id=?", new String[] {id});
    }

    /** A retry: RUNNING to ENQUEUED again, one more attempt, waiting for a scheduler. */
    public void retry(String id, long now) {
        db().execSQL("UPDATE workspec SET state=?, run_attempt_count=run_attempt_count+1, last_enqueue_time=?,"
                + " schedule_requested_at=-1 WHERE id=? AND state=?",
                new Object[] {g0_2.b_2.ENQUEUED.ordinal(), now, id, g0_2.b_2.RUNNING.ordinal()});
    }

    /** resetScheduledState: unfinished work goes back to waiting for a scheduler. */
    public int A() {
        ContentValues values = new ContentValues();
        values.put("schedule_requested_at", -1);
        return db().update("workspec", values, "schedule_requested_at<>-1 AND state NOT IN (?, ?, ?)",
                new String[] {String.valueOf(g0_2.b_2.SUCCEEDED.ordinal()),
                    String.valueOf(g0_2.b_2.FAILED.ordinal()), String.valueOf(g0_2.b_2.CANCELLED.ordinal())});
    }

    public List<g0_2> getWorkInfos(Collection<String> ids) {
        List<g0_2> infos = new ArrayList<>();
        SQLiteDatabase db = db();
        for (String id : ids) {
            try (Cursor c = db.rawQuery("SELECT state, output, run_attempt_count, generation FROM workspec"
                    + " WHERE id=?", new String[] {id})) {
                if (!c.moveToNext()) {
                    continue;
                }
                Set<String> tags = getTags(id);
                c_2 progress = c_2.b;
                try (Cursor p = db.rawQuery("SELECT progress FROM workprogress WHERE work_spec_id=?",
                        new String[] {id})) {
                    if (p.moveToNext()) {
                        progress = c_2.b_2.a(p.getBlob(0));
                    }
                }
                infos.add(new g0_2(UUID.fromString(id), y0_2.e(c.getInt(0)), tags, c_2.b_2.a(c.getBlob(1)),
                        progress, c.getInt(2), c.getInt(3)));
            }
        }
        return infos;
    }

    /** Progress rows of the ids that are keys of the map, added to each id's list. */
    public void B(k9.b_2 connection, Map<String, List<c_2>> progressById) {
        readChildren(connection, "SELECT progress, work_spec_id FROM workprogress WHERE work_spec_id IN (",
                progressById.keySet(), (statement, list) -> ((List<c_2>) list).add(c_2.b_2.a(statement.getBlob(0))),
                progressById);
    }

    /** Tag rows of the ids that are keys of the map, added to each id's list. */
    public void C(k9.b_2 connection, Map<String, List<String>> tagsById) {
        readChildren(connection, "SELECT tag, work_spec_id FROM worktag WHERE work_spec_id IN (",
                tagsById.keySet(), (statement, list) -> ((List<String>) list).add(statement.N(0)), tagsById);
    }

    private interface RowReader {
        void add(k9.d_2 statement, List<?> list);
    }

    private static void readChildren(k9.b_2 connection, String sqlHead, Set<String> keys, RowReader reader,
            Map<String, ? extends List<?>> target) {
        if (keys.isEmpty()) {
            return;
        }
        List<String> ids = new ArrayList<>(keys);
        // Every key is bound in one IN list, while Room's generated relationship fetchers split
        // key sets above 999 into batches to stay under SQLite's variable limit.
        String sql = sqlHead + String.join(",", Collections.nCopies(ids.size(), "?")) + ")";
        k9.d_2 statement = connection.g0(sql);
        try {
            for (int i = 0; i < ids.size(); i++) {
                statement.M(ids.get(i), i + 1);
            }
            while (statement.f0()) {
                List<?> list = target.get(statement.N(1));
                if (list != null) {
                    reader.add(statement, list);
                }
            }
        } finally {
            statement.close();
        }
    }
}
