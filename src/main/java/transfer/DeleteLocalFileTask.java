/*
 * Task value for deleting a local file, holding its task id, storage id and FileId key and
 * exposing them through the FileTask accessors.
 */
package transfer;

import files.FileId;

public class DeleteLocalFileTask<K> extends FileTask<K> {
    public final long taskId;
    public final FileId key;
    public final long storageId;

    public DeleteLocalFileTask(long taskId, long storageId, FileId key) {
        super(taskId, storageId, key);
        this.taskId = taskId;
        this.key = key;
        this.storageId = storageId;
    }

    @Override
    public long getId() {
        return taskId;
    }

    /**
     * The key field is always a FileId and is returned through an unchecked cast to K.
     */
    @Override
    public K getKey() {
        return (K) key;
    }

    @Override
    public long getStorageId() {
        return storageId;
    }

    @Override
    public final String toString() {
        return "DeleteLocalFileTask(key=" + getKey() + ")";
    }
}
