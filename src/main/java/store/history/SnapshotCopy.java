/*
 * Takes a copy of a TaskState's six collections into new HashSets and HashMaps. Later adds or
 * removes on the state therefore do not alter the copy, though the elements themselves stay
 * shared. Some fields are named differently from their sources.
 */
package store.history;

import java.util.HashMap;
import java.util.HashSet;

import app.storage.StorageInfo;
import transfer.DownloadTaskInfo;
import transfer.MoveLocalTaskInfo;
import transfer.MoveRemoteTaskInfo;
import transfer.TaskState;
import transfer.UploadTaskInfo;

public final class SnapshotCopy<K> {
    public final HashSet<K> keys;
    public final HashSet<K> deletedKeys;
    public final HashMap<UploadTaskInfo<K>, Integer> keyCounts;
    public final HashMap<DownloadTaskInfo<K>, StorageInfo> valueMap;
    public final HashSet<MoveRemoteTaskInfo<K>> trackedEntries;
    public final HashSet<MoveLocalTaskInfo<K>> trackedRecords;

    public SnapshotCopy(final TaskState<K> state) {
        this.keys = new HashSet<K>(state.activeKeys);
        // Filled from pausedKeys, not from state.deletedKeys.
        this.deletedKeys = new HashSet<K>(state.pausedKeys);
        this.keyCounts = new HashMap<UploadTaskInfo<K>, Integer>(state.keyToTask);
        this.valueMap = new HashMap<DownloadTaskInfo<K>, StorageInfo>(state.infoToRecord);
        this.trackedEntries = new HashSet<MoveRemoteTaskInfo<K>>(state.failedKeys);
        // This is where state.deletedKeys ends up.
        this.trackedRecords = new HashSet<MoveLocalTaskInfo<K>>(state.deletedKeys);
    }
}
