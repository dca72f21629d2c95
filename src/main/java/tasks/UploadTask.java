package tasks;

/** A planned upload of the local file under key; reason/detail say why, addItem whether the remote catalog gains an item. */
public final class UploadTask<K> {
    public final K key;
    public final int reason;
    public final String detail;
    public final boolean addItem;
    public final long fileModifyTime;

    public UploadTask(K key, int reason, String detail, boolean addItem, long fileModifyTime) {
        this.key = key;
        this.reason = reason;
        this.detail = detail;
        this.addItem = addItem;
        this.fileModifyTime = fileModifyTime;
    }

    @Override
    public String toString() {
        return "UploadTask(" + key + ", reason=" + reason + (detail == null ? "" : ", " + detail) + ", modify=" + fileModifyTime + ")";
    }
}
