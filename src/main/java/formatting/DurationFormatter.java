package formatting;

/** Formats durations; holds what the sync graph hands it; its work is added where its callers are brought in. */
public final class DurationFormatter {
    public DurationFormatter() {
    }
}
