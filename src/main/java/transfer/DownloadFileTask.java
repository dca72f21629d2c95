/*
 * Immutable download request holding a key, a target storage id, an overwrite flag, an optional
 * file modify time, a priority and an extra payload, exposed as a FileTask.
 */
package transfer;

public final class DownloadFileTask<K> extends FileTask<K> {

    public final long taskId;
    public final K key;
    public final long storageId;
    public final boolean overwrite;
    /**
     * Boxed, so a download may carry no modify time at all; DownloadTaskInfo pairs a key with a
     * Long of the same kind.
     */
    public final Long fileModifyTime;
    public final int priority;
    public final Object extra;


    public DownloadFileTask(long id, K key, long storageId, boolean overwrite, Long fileModifyTime, int priority, Object extra) {
        super(id, storageId, key);
        this.taskId = id;
        this.key = key;
        this.storageId = storageId;
        this.overwrite = overwrite;
        this.fileModifyTime = fileModifyTime;
        this.priority = priority;
        this.extra = extra;
    }

    @Override
    public final long getId() {
        return taskId;
    }

    @Override
    public final K getKey() {
        return key;
    }

    @Override
    public final long getStorageId() {
        return storageId;
    }

    /**
     * Only id, key and storageId appear in the text; the other fields stay out of logs.
     */
    @Override
    public final String toString() {
        return "DownloadFileTask(id=" + taskId + ", key=" + key + ", storageId=" + storageId + ")";
    }


}
