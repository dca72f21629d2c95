package model;

import java.util.Objects;

/**
 * A key change: the file under `from` moved to `to` at `time`; previousTime is the time of the
 * change that gave `from` its key, or null. The callers spell the parts in several ways
 * (key/keyFrom = from, nextKey/next/keyTo = to, previousRecordTime/revision = previousTime).
 */
public final class KeyChangeRecord<K> {
    public final K from;
    public final K to;
    public final long time;
    public final Long previousTime;
    public final K key;
    public final K keyFrom;
    public final K nextKey;
    public final K next;
    public final K keyTo;
    public final Long previousRecordTime;
    public final Long revision;

    public KeyChangeRecord(K from, K to, long time, Long previousTime) {
        this.from = from;
        this.to = to;
        this.time = time;
        this.previousTime = previousTime;
        this.key = from;
        this.keyFrom = from;
        this.nextKey = to;
        this.next = to;
        this.keyTo = to;
        this.previousRecordTime = previousTime;
        this.revision = previousTime;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof KeyChangeRecord)) return false;
        KeyChangeRecord<?> r = (KeyChangeRecord<?>) o;
        return time == r.time && Objects.equals(from, r.from) && Objects.equals(to, r.to)
                && Objects.equals(previousTime, r.previousTime);
    }

    @Override
    public int hashCode() {
        return Objects.hash(from, to, time, previousTime);
    }

    @Override
    public String toString() {
        return "KeyChange(" + from + " -> " + to + ", time=" + time + ", previous=" + previousTime + ")";
    }
}
