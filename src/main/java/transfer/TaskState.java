/*
 * Bundle of transfer bookkeeping collections, kept as given, plus a static check of whether a
 * download would clash with one already recorded.
 */
package transfer;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import app.storage.StorageInfo;

public final class TaskState<K> {
    public final Set<K> activeKeys;
    public final Set<K> pausedKeys;
    public final HashMap keyToTask;
    /**
     * Maps DownloadTaskInfo to the StorageInfo recorded for that download; isConflicting casts the
     * values to StorageInfo.
     */
    public final HashMap infoToRecord;
    public final HashSet<MoveLocalTaskInfo<K>> deletedKeys;
    public final HashSet<MoveRemoteTaskInfo<K>> failedKeys;

    public TaskState(Set activeKeys, Set pausedKeys, HashMap keyToTask, HashMap infoToRecord, HashSet deletedKeys, HashSet failedKeys) {
        this.activeKeys = activeKeys;
        this.pausedKeys = pausedKeys;
        this.keyToTask = keyToTask;
        this.infoToRecord = infoToRecord;
        this.deletedKeys = deletedKeys;
        this.failedKeys = failedKeys;
    }

    // Bit 8 of defaultMask means no storageInfo was given; then any recorded download conflicts.
    public static boolean isConflicting(TaskState taskState, Object key, Long fileModifyTime, StorageInfo storageInfo, int defaultMask) {
        if ((defaultMask & 8) != 0) {
            storageInfo = null;
        }
        // Trace with a record R for this key and time: a storageInfo equal to R gives false, a
        // different one gives true, and a null one or the mask flag gives true. With no record the
        // result is false.
        StorageInfo recorded = (StorageInfo) taskState.infoToRecord.get(new DownloadTaskInfo<>(key, fileModifyTime));
        if (recorded != null) {
            if (storageInfo != null) {
                return !recorded.equals(storageInfo);
            }
            return true;
        }
        return false;
    }
}
