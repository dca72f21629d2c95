package gmsservice;

/** Reporting of calls for all clients: on/off, timing, batching and the config's version. */
public final class ReportingConfig {
    public final int version;
    public final boolean enabled;
    public final boolean collectTiming;
    public final int batchPeriodMs;
    public final int maxBatchSize;

    public ReportingConfig(int version, boolean enabled, boolean collectTiming, int batchPeriodMs, int maxBatchSize) {
        this.version = version;
        this.enabled = enabled;
        this.collectTiming = collectTiming;
        this.batchPeriodMs = batchPeriodMs;
        this.maxBatchSize = maxBatchSize;
    }
}
