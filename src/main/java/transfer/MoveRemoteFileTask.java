/*
 * Remote move task with the same five values as the local move task: source and destination
 * FileIds, a key modify time and a fifth long. The ids live in this class, since MoveTask forwards
 * only the task id.
 */
package transfer;

import files.FileId;

public class MoveRemoteFileTask<K> extends MoveTask<K> {
    public final long taskId;
    public final FileId keyFrom;
    public final FileId keyTo;
    public final long keyModifyTime;
    public final long fileModifyTime;

    public MoveRemoteFileTask(long taskId, FileId keyFrom, FileId keyTo, long keyModifyTime, long fileModifyTime) {
        super(taskId, keyFrom, keyTo);
        this.taskId = taskId;
        this.keyFrom = keyFrom;
        this.keyTo = keyTo;
        this.keyModifyTime = keyModifyTime;
        this.fileModifyTime = fileModifyTime;
    }

    @Override
    public long getId() {
        return taskId;
    }

    /**
     * Both key getters hand back a FileId through an unchecked cast to K.
     */
    @Override
    public K getKeyFrom() {
        return (K) keyFrom;
    }

    @Override
    public K getKeyTo() {
        return (K) keyTo;
    }

    public long getKeyModifyTime() {
        return keyModifyTime;
    }

    /**
     * getFileModifyTime and getStorageId both read the fileModifyTime field.
     */
    public long getFileModifyTime() {
        return fileModifyTime;
    }

    // The fifth value is the storageId of the task row (move_*_file_tasks has no file modify time).
    public long getStorageId() {
        return fileModifyTime;
    }

    /**
     * The fifth value is left out of the text.
     */
    @Override
    public final String toString() {
        return "MoveRemoteFileTask(keyFrom=" + getKeyFrom() + ", keyTo=" + getKeyTo() + ", keyModifyTime=" + getKeyModifyTime() + ")";
    }
}
