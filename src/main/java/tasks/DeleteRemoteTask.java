package tasks;

/** A planned DeleteRemote file deletion; reason says why (0 = remove record, 1 = stale), detail is optional. */
public final class DeleteRemoteTask<K> {
    public final int reason;
    public final K key;
    public final String detail;

    public DeleteRemoteTask(int reason, K key, String detail) {
        this.reason = reason;
        this.key = key;
        this.detail = detail;
    }

    @Override
    public String toString() {
        return "DeleteRemoteTask(" + key + ", reason=" + reason + (detail == null ? "" : ", " + detail) + ")";
    }
}
