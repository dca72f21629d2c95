package formatters;

import java.util.Locale;

/** Formats a duration in milliseconds as m:ss or h:mm:ss. */
public final class DurationFormatter {
    private DurationFormatter() {
    }

    /** With hours allowed, a duration of an hour or more is h:mm:ss; otherwise minutes go past 59. */
    public static String format(long durationMs, boolean withHours) {
        long seconds = Math.max(0, durationMs) / 1000;
        long hours = seconds / 3600;
        if (withHours && hours > 0) {
            return String.format(Locale.ROOT, "%d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.ROOT, "%d:%02d", seconds / 60, seconds % 60);
    }
}
