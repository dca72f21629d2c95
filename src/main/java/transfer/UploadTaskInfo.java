/*
 * Key triple for an upload: key, StorageInfo and file modify time. Equality covers all three, so
 * uploads of one key to different storages or at different times stay distinct.
 */
package transfer;

import app.animation.HashUtil;
import xw.Intrinsics;
import app.storage.StorageInfo;

public final class UploadTaskInfo<K> {
    public final K key;
    public final StorageInfo storageInfo;
    public final long fileModifyTime;

    public UploadTaskInfo(K key, StorageInfo storageInfo, long fileModifyTime) {
        this.key = key;
        this.storageInfo = storageInfo;
        this.fileModifyTime = fileModifyTime;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UploadTaskInfo)) {
            return false;
        }
        UploadTaskInfo<K> o = (UploadTaskInfo<K>) other;
        if (!Intrinsics.areEqual(this.key, o.key)) return false;
        if (!Intrinsics.areEqual(this.storageInfo, o.storageInfo)) return false;
        if (this.fileModifyTime != o.fileModifyTime) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // storageInfo is dereferenced, so it must be non-null, while a null key hashes as 0.
        // HashUtil.combineLong mixes 31 times the key hash with storageInfo.id, and the hash of
        // the modify time is added.
        return Long.hashCode(this.fileModifyTime) + HashUtil.combineLong((31 * ((this.key != null) ? this.key.hashCode() : 0)), (31), this.storageInfo.id);
    }

    @Override
    public final String toString() {
        return "UploadTaskInfo(key=" + this.key + ", storageInfo=" + this.storageInfo + ", fileModifyTime=" + this.fileModifyTime + ')';
    }
}
