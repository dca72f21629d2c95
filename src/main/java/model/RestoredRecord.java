package model;

/** A restore record: a removed file under this key was brought back at `time` (= modifyTime). */
public final class RestoredRecord {
    public final long time;
    public final long modifyTime;

    public RestoredRecord(long time) {
        this.time = time;
        this.modifyTime = time;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RestoredRecord && ((RestoredRecord) o).time == time;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(time);
    }

    @Override
    public String toString() {
        return "RestoredRecord(time=" + time + ")";
    }
}
