package gmsservice;

/**
 * One reported call: its method key, status code and connection error code (-1 for none), start and
 * end times (0 when not timed), calling module and entry point, service version and duration in ms
 * (-1 when not timed).
 */
public final class CallRecord {
    public final int methodKey;
    public final int statusCode;
    public final int errorCode;
    public final long startMillis;
    public final long endMillis;
    public final String moduleId;
    public final String entryPoint;
    public final int serviceVersion;
    public final int durationMs;

    public CallRecord(int methodKey, int statusCode, int errorCode, long startMillis, long endMillis,
            String moduleId, String entryPoint, int serviceVersion, int durationMs) {
        this.methodKey = methodKey;
        this.statusCode = statusCode;
        this.errorCode = errorCode;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.moduleId = moduleId;
        this.entryPoint = entryPoint;
        this.serviceVersion = serviceVersion;
        this.durationMs = durationMs;
    }
}
