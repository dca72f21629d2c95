/*
 * Keeps at most one planned sync run: schedule stores the conditions and an absolute due time,
 * then enqueues a SyncWorker request under WORK_NAME with REPLACE, so a new plan supersedes the
 * old. onFilterChanged re-enqueues with the delay still left, and cancel clears both fields and
 * drops the work. The three public methods are synchronized, so the fields and the enqueued work
 * change together.
 */
package syncsources;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import model.SyncFilter;

/**
 * Plans the next sync run (app.sync.core.SyncTimer) as one unique WorkManager work: after the
 * delay, once its conditions hold (unmetered network, charging), SyncWorker runs the engine's
 * syncIfNeeded. A new plan replaces the old one.
 */
public final class SyncNotifications implements app.sync.core.SyncTimer {
    public static final String WORK_NAME = "sync";
    public final android.content.Context context;
    public List plannedConditions;
    /**
     * Holds -1 while plannedConditions is null; otherwise wall-clock milliseconds.
     */
    public long dueAtMillis = -1;

    public SyncNotifications(android.content.Context context) {
        this.context = context;
    }

    /**
     * Only the two flags count, and any other condition adds nothing: [SyncFlags] gives UNMETERED
     * without charging, and an empty list gives CONNECTED.
     */
    static ba.d_2 constraints(List conditions) {
        boolean unmetered = conditions.contains(app.flags.SyncFlags.INSTANCE);
        boolean charging = conditions.contains(app.flags.AllowedSyncFlags.INSTANCE);
        return new ba.d_2(ba.d_2.NONE.requiredNetworkRequest, unmetered ? ba.x_2.UNMETERED : ba.x_2.CONNECTED, charging,
                false, false, false, -1, -1, java.util.Collections.emptySet());
    }

    /**
     * A due time already past gives a negative delay, clamped to 0 so the work may start at once.
     */
    private void enqueue(long delayMillis) {
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(SyncWorker.class)
                .setConstraints(constraints(plannedConditions))
                .setInitialDelay(Math.max(0, delayMillis), TimeUnit.MILLISECONDS)
                .addTag(WORK_NAME)
                .build();
        ca.z0_2.getInstance(context).enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.REPLACE, request);
    }

    @Override
    public synchronized void schedule(List conditions, long delayMillis) {
        // Copied so later changes to the caller's list don't alter the plan.
        plannedConditions = new ArrayList(conditions);
        dueAtMillis = System.currentTimeMillis() + delayMillis;
        enqueue(delayMillis);
    }

    @Override
    public synchronized void cancel() {
        plannedConditions = null;
        dueAtMillis = -1;
        ca.z0_2.getInstance(context).cancelUniqueWork(WORK_NAME);
    }

    /** A planned run takes the changed conditions, keeping its due time. */
    @Override
    public synchronized void onFilterChanged(SyncFilter changed, List<SyncFilter> filters) {
        if (plannedConditions != null) {
            plannedConditions = new ArrayList(filters);
            // Scheduled at 1000 with 5000 ms, dueAt is 6000; a change at 4000 re-enqueues with
            // 2000 ms, keeping the run's time.
            enqueue(dueAtMillis - System.currentTimeMillis());
        }
    }
}
