/*
 * Key triple of source FileId, destination FileId and StorageInfo, held in TaskState.failedKeys;
 * equals and hashCode both cover all three.
 */
package transfer;

import app.animation.HashUtil;
import files.FileId;
import xw.Intrinsics;
import app.storage.StorageInfo;

public final class MoveRemoteTaskInfo<K> {
    public final FileId keyFrom;
    public final FileId keyTo;
    public final StorageInfo storageInfo;

    public MoveRemoteTaskInfo(FileId keyFrom, FileId keyTo, StorageInfo storageInfo) {
        this.keyFrom = keyFrom;
        this.keyTo = keyTo;
        this.storageInfo = storageInfo;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // keyFrom and keyTo are compared by calling their own equals, so both must be non-null
        // here; only storageInfo goes through Intrinsics.areEqual.
        return other instanceof MoveRemoteTaskInfo
                && this.keyFrom.equals(((MoveRemoteTaskInfo) other).keyFrom)
                && this.keyTo.equals(((MoveRemoteTaskInfo) other).keyTo)
                && Intrinsics.areEqual(this.storageInfo, ((MoveRemoteTaskInfo) other).storageInfo);
    }

    @Override
    public final int hashCode() {
        // Every field is dereferenced here, so hashing needs non-null keys with non-null values
        // and a non-null storageInfo. It mixes 31 times keyFrom.value's hash with keyTo.value,
        // then adds the hash of storageInfo.id.
        int keyFromHash = this.keyFrom.value.hashCode() * 31;
        int combined = HashUtil.combineString(this.keyTo.value, keyFromHash, 31);
        return Long.hashCode(this.storageInfo.id) + combined;
    }

    @Override
    public final String toString() {
        return "MoveRemoteTaskInfo(keyFrom=" + this.keyFrom + ", keyTo=" + this.keyTo + ", storageInfo=" + this.storageInfo + ")";
    }
}
