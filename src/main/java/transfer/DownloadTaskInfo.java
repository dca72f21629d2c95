/*
 * Value pair of a key and an optional file modify time. TaskState.isConflicting uses it as the
 * lookup key into infoToRecord, so equality covers exactly these two fields.
 */
package transfer;

import xw.Intrinsics;

public final class DownloadTaskInfo<K> {
    public final K key;
    public final Long fileModifyTime;

    public DownloadTaskInfo(K key, Long fileModifyTime) {
        this.key = key;
        this.fileModifyTime = fileModifyTime;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DownloadTaskInfo)) {
            return false;
        }
        DownloadTaskInfo<K> o = (DownloadTaskInfo<K>) other;
        if (!Intrinsics.areEqual(this.key, o.key)) return false;
        if (!Intrinsics.areEqual(this.fileModifyTime, o.fileModifyTime)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Null fields hash as 0; for example, a null key with time 5 hashes to 31*0 + 5 = 5.
        return (31 * ((this.key != null) ? this.key.hashCode() : 0)) + ((this.fileModifyTime != null) ? this.fileModifyTime.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "DownloadTaskInfo(key=" + this.key + ", fileModifyTime=" + this.fileModifyTime + ")";
    }

}
