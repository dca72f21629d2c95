// Stand-in for WorkManager's WorkSpec (minified ja.y_2): one row of the workspec table; its nested
// c_2 is WorkSpec.WorkInfoPojo (17-argument constructor), the row behind a WorkInfo.
package ja;

import ba.a_2;
import ba.d_2;
import ba.g0_2;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.UUID;

public class y_2 {
    static final long MAX_BACKOFF_MILLIS = 5 * 60 * 60 * 1000L;

    public final String id;
    public final g0_2.b_2 state;
    public final String workerClassName;
    public final androidx.work.c_2 input;
    public final androidx.work.c_2 output;
    public final long initialDelay;
    public final d_2 constraints;
    public final int runAttemptCount;
    public final a_2 backoffPolicy;
    public final long backoffDelayDuration;
    public final long lastEnqueueTime;
    public final int generation;

    public y_2(String id, g0_2.b_2 state, String workerClassName, androidx.work.c_2 input,
            androidx.work.c_2 output, long initialDelay,
            d_2 constraints, int runAttemptCount, a_2 backoffPolicy, long backoffDelayDuration,
            long lastEnqueueTime, int generation) {
        this.id = id;
        this.state = state;
        this.workerClassName = workerClassName;
        this.input = input;
        this.output = output;
        this.initialDelay = initialDelay;
        this.constraints = constraints;
        this.runAttemptCount = runAttemptCount;
        this.backoffPolicy = backoffPolicy;
        this.backoffDelayDuration = backoffDelayDuration;
        this.lastEnqueueTime = lastEnqueueTime;
        this.generation = generation;
    }

    /** The earliest time this work may run: the initial delay at first, the backoff after a retry. */
    public long calculateNextRunTime() {
        // Any attempt count above zero counts as backoff here whatever the state, and periodic
        // work is not handled; WorkManager's WorkSpec backs off only ENQUEUED work that has
        // attempts, and schedules periodic work by its interval.
        if (runAttemptCount == 0) {
            return lastEnqueueTime + initialDelay;
        }
        long delay = backoffPolicy == a_2.LINEAR
                ? backoffDelayDuration * runAttemptCount
                : (long) (backoffDelayDuration * Math.pow(2, Math.min(runAttemptCount - 1, 30)));
        return lastEnqueueTime + Math.min(delay, MAX_BACKOFF_MILLIS);
    }

    /** WorkSpec.WorkInfoPojo */
    public static final class c_2 {
        public final String id;
        public final g0_2.b_2 state;
        public final androidx.work.c_2 output;
        public final long initialDelay;
        public final long intervalDuration;
        public final long flexDuration;
        public final d_2 constraints;
        public final int runAttemptCount;
        public final a_2 backoffPolicy;
        public final long backoffDelayDuration;
        public final long lastEnqueueTime;
        public final int periodCount;
        public final int generation;
        public final long nextScheduleTimeOverride;
        public final int stopReason;
        public final List<String> tags;
        public final List<androidx.work.c_2> progress;

        public c_2(String id, g0_2.b_2 state, androidx.work.c_2 output, long initialDelay, long intervalDuration,
                long flexDuration, d_2 constraints, int runAttemptCount, a_2 backoffPolicy,
                long backoffDelayDuration, long lastEnqueueTime, int periodCount, int generation,
                long nextScheduleTimeOverride, int stopReason, List<String> tags,
                List<androidx.work.c_2> progress) {
            this.id = id;
            this.state = state;
            this.output = output;
            this.initialDelay = initialDelay;
            this.intervalDuration = intervalDuration;
            this.flexDuration = flexDuration;
            this.constraints = constraints;
            this.runAttemptCount = runAttemptCount;
            this.backoffPolicy = backoffPolicy;
            this.backoffDelayDuration = backoffDelayDuration;
            this.lastEnqueueTime = lastEnqueueTime;
            this.periodCount = periodCount;
            this.generation = generation;
            this.nextScheduleTimeOverride = nextScheduleTimeOverride;
            this.stopReason = stopReason;
            this.tags = tags;
            this.progress = progress;
        }

        /** toWorkInfo: the first progress entry, if any, is the current progress. */
        public g0_2 toWorkInfo() {
            androidx.work.c_2 current = progress.isEmpty() ? androidx.work.c_2.b : progress.get(0);
            return new g0_2(UUID.fromString(id), state, new LinkedHashSet<>(tags), output, current,
                    runAttemptCount, generation);
        }
    }
}
