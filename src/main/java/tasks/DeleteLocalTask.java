package tasks;

/** A planned DeleteLocal file deletion; reason says why (0 = remove record, 1 = stale), detail is optional. */
public final class DeleteLocalTask<K> {
    public final int reason;
    public final K key;
    public final String detail;

    public DeleteLocalTask(int reason, K key, String detail) {
        this.reason = reason;
        this.key = key;
        this.detail = detail;
    }

    @Override
    public String toString() {
        return "DeleteLocalTask(" + key + ", reason=" + reason + (detail == null ? "" : ", " + detail) + ")";
    }
}
