package app.crash;

/** What CrashReporter needs on a crash: the log flag and the log writer. */
public final class CrashContext {
    public final LogFilePreferences preferences;
    public final CrashLogWriter writer;

    public CrashContext(LogFilePreferences preferences, CrashLogWriter writer) {
        this.preferences = preferences;
        this.writer = writer;
    }
}
