/*
 * A timed file source carrying a path, a count and an enabled flag. Its equality and hash rest
 * only on its time value.
 */
package app.composition;

public final class TimedEntry implements TimedSource {

    public final long time;

    public final String path;

    public final int count;

    public final boolean enabled;

    /**
     * Arguments arrive as count, time, path, enabled, which differs from field order.
     */
    public TimedEntry(int count, long time, String path, boolean enabled) {
        this.time = time;
        this.path = path;
        this.count = count;
        this.enabled = enabled;
    }

    @Override public final long getTime() {
        return time;
    }

    @Override public final boolean equals(Object object) {
        if (this == object) { return true; }
        if (!TimedEntry.class.equals(object != null ? object.getClass() : null)) { return false; }

        long time = this.time;
        long timedEntryTime = ((TimedEntry) object).time;
        // Entries with equal time are equal even when path, count or flag differ.
        if (time != timedEntryTime) { return false; }
        return true;
    }

    @Override public final int hashCode() {
        return Long.hashCode(time);
    }

}
