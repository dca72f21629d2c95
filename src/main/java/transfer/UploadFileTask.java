/*
 * Upload task value holding a FileId key, a target storage id, a cover flag and a required file
 * modify time, exposed through FileTask plus two extra getters.
 */
package transfer;

import files.FileId;

public class UploadFileTask<K> extends FileTask<K> {
    public final long taskId;
    public final FileId key;
    public final long storageId;
    public final boolean cover;
    /**
     * A primitive long, unlike the download task's nullable Long, so an upload always carries a
     * modify time.
     */
    public final long fileModifyTime;

    public UploadFileTask(long taskId, FileId key, long storageId, boolean cover, long fileModifyTime) {
        super(taskId, storageId, key);
        this.taskId = taskId;
        this.key = key;
        this.storageId = storageId;
        this.cover = cover;
        this.fileModifyTime = fileModifyTime;
    }

    @Override
    public long getId() {
        return taskId;
    }

    @Override
    public K getKey() {
        return (K) key;
    }

    @Override
    public long getStorageId() {
        return storageId;
    }

    public long getFileModifyTime() {
        return fileModifyTime;
    }

    public boolean isCover() {
        return this.cover;
    }

    /**
     * Only the key appears in the text.
     */
    @Override
    public final String toString() {
        return "UploadFileTask(key=" + getKey() + ")";
    }
}
