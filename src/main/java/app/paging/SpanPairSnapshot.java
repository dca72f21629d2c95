/*
 * Same layout as SpanPair but extends MoveRemoteFileTask: its overridden getters return values
 * copied from the constructor, which are also passed unchanged to the superclass.
 */
package app.paging;

import files.FileId;
import transfer.MoveRemoteFileTask;

public final class SpanPairSnapshot
extends MoveRemoteFileTask {
    public final long start;
    public final FileId sid;
    public final FileId siid;
    public final long end;
    public final long endEx;

    /**
     * Parameters go id, from key, to key, key modify time, file modify time; the field end backs
     * getKeyModifyTime and endEx backs getFileModifyTime.
     */
    public SpanPairSnapshot(long l, FileId fileId, FileId fileId2, long l2, long l3) {
        super(l, fileId, fileId2, l2, l3);
        this.start = l;
        this.sid = fileId;
        this.siid = fileId2;
        this.end = l2;
        this.endEx = l3;
    }

    @Override
    public final long getId() {
        return this.start;
    }

    @Override
    public final Object getKeyFrom() {
        return this.sid;
    }

    @Override
    public final Object getKeyTo() {
        return this.siid;
    }

    @Override
    public final long getKeyModifyTime() {
        return this.end;
    }

    @Override
    public final long getFileModifyTime() {
        return this.endEx;
    }
}
