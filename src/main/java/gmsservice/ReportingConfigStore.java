package gmsservice;

/** Holds the latest ReportingConfig that Play services sent, or null when none came yet. */
public final class ReportingConfigStore {
    private static final ReportingConfigStore INSTANCE = new ReportingConfigStore();

    public volatile ReportingConfig config;

    public static ReportingConfigStore getInstance() {
        return INSTANCE;
    }
}
