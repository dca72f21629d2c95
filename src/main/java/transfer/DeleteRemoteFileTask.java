/*
 * Same shape as the local delete task, for a remote deletion: task id, storage id and FileId key,
 * with toString showing only the key.
 */
package transfer;

import files.FileId;

public class DeleteRemoteFileTask<K> extends FileTask<K> {
    public final long taskId;
    public final FileId key;
    public final long storageId;

    public DeleteRemoteFileTask(long taskId, long storageId, FileId key) {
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
     * The FileId field is handed back through an unchecked cast to K.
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
        return "DeleteRemoteFileTask(key=" + getKey() + ")";
    }
}
