package app.gms.api;

import gmsservice.CallRecord;

/** A CallRecord on its way to the manager, with the config version and batching it is sent under. */
public final class PendingReport {
    public final CallRecord record;
    public final int configVersion;
    public final int batchPeriodMs;
    public final int maxBatchSize;

    public PendingReport(CallRecord record, int configVersion, int batchPeriodMs, int maxBatchSize) {
        this.record = record;
        this.configVersion = configVersion;
        this.batchPeriodMs = batchPeriodMs;
        this.maxBatchSize = maxBatchSize;
    }
}
