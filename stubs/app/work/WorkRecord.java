// Stand-in for WorkManager's WorkSpec under the tool-invented name app.work.WorkRecord: the full
// 25-column row; a ja.y_2, which keeps the columns the scheduler reads, and the rest here.
package app.work;

import androidx.work.Data;

public final class WorkRecord extends ja.y_2 {
    /**
     * These extra columns are final in this stub, whereas WorkManager's WorkSpec declares them as
     * mutable fields.
     */
    public final String inputMergerClassName;
    public final long intervalDuration;
    public final long flexDuration;
    public final long minimumRetentionDuration;
    public final long scheduleRequestedAt;
    public final boolean expedited;
    public final QuotaPolicy outOfQuotaPolicy;
    public final int periodCount;
    public final long nextScheduleTimeOverride;
    public final int nextScheduleTimeOverrideGeneration;
    public final int stopReason;
    public final String traceTag;
    public final Boolean backoffOnSystemInterruptions;

    public WorkRecord(String id, WorkStatus.State state, String workerClassName, String inputMergerClassName,
            Data input, Data output, long initialDelay, long intervalDuration, long flexDuration,
            WorkConstraints constraints, int runAttemptCount, BackoffMode backoffPolicy, long backoffDelayDuration,
            long lastEnqueueTime, long minimumRetentionDuration, long scheduleRequestedAt, boolean expedited,
            QuotaPolicy outOfQuotaPolicy, int periodCount, int generation, long nextScheduleTimeOverride,
            int nextScheduleTimeOverrideGeneration, int stopReason, String traceTag,
            Boolean backoffOnSystemInterruptions) {
        super(id, state.standIn(), workerClassName, input, output, initialDelay, constraints, runAttemptCount,
                backoffPolicy.standIn(), backoffDelayDuration, lastEnqueueTime, generation);
        this.inputMergerClassName = inputMergerClassName;
        this.intervalDuration = intervalDuration;
        this.flexDuration = flexDuration;
        this.minimumRetentionDuration = minimumRetentionDuration;
        this.scheduleRequestedAt = scheduleRequestedAt;
        this.expedited = expedited;
        this.outOfQuotaPolicy = outOfQuotaPolicy;
        this.periodCount = periodCount;
        this.nextScheduleTimeOverride = nextScheduleTimeOverride;
        this.nextScheduleTimeOverrideGeneration = nextScheduleTimeOverrideGeneration;
        this.stopReason = stopReason;
        this.traceTag = traceTag;
        this.backoffOnSystemInterruptions = backoffOnSystemInterruptions;
    }
}
