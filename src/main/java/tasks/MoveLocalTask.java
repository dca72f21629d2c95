package tasks;

/** A planned MoveLocal file move: the file under keyFrom goes to keyTo; keyTime is the new key's time. */
public final class MoveLocalTask<K> {
    public final long keyTime;
    public final K keyFrom;
    public final K keyTo;

    public MoveLocalTask(long keyTime, K keyFrom, K keyTo) {
        this.keyTime = keyTime;
        this.keyFrom = keyFrom;
        this.keyTo = keyTo;
    }

    @Override
    public String toString() {
        return "MoveLocalTask(" + keyFrom + " -> " + keyTo + ", keyTime=" + keyTime + ")";
    }
}
