package tasks;

/** A planned MoveRemote file move: the file under keyFrom goes to keyTo; keyTime is the new key's time. */
public final class MoveRemoteTask<K> {
    public final long keyTime;
    public final K keyFrom;
    public final K keyTo;

    public MoveRemoteTask(long keyTime, K keyFrom, K keyTo) {
        this.keyTime = keyTime;
        this.keyFrom = keyFrom;
        this.keyTo = keyTo;
    }

    @Override
    public String toString() {
        return "MoveRemoteTask(" + keyFrom + " -> " + keyTo + ", keyTime=" + keyTime + ")";
    }
}
