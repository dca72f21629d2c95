package tasks;

/**
 * A planned download of the remote file under key (app.graphics.TaskFactory.createDownload);
 * addItem whether the local catalog gains an item, coverModifyTime the item's cover time.
 */
public final class DownloadTask<K> {
    public final K key;
    public final int reason;
    public final String detail;
    public final boolean addItem;
    public final Long fileModifyTime;
    public final long coverModifyTime;

    public DownloadTask(K key, int reason, String detail, boolean addItem, Long fileModifyTime, long coverModifyTime) {
        this.key = key;
        this.reason = reason;
        this.detail = detail;
        this.addItem = addItem;
        this.fileModifyTime = fileModifyTime;
        this.coverModifyTime = coverModifyTime;
    }

    @Override
    public String toString() {
        return "DownloadTask(" + key + ", reason=" + reason + (detail == null ? "" : ", " + detail) + ", modify=" + fileModifyTime + ")";
    }
}
