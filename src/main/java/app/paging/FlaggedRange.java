/*
 * Immutable UploadFileTask whose overridden getters return values copied from the constructor, the
 * same values passed unchanged to the superclass constructor.
 */
package app.paging;

import files.FileId;
import transfer.UploadFileTask;

public final class FlaggedRange
extends UploadFileTask {
    public final long start;
    public final FileId item;
    public final long end;
    public final boolean flag;
    public final long limit;

    /**
     * Parameters go id, key, storage id, cover flag, file modify time; the field end backs
     * getStorageId and the field limit backs getFileModifyTime.
     */
    public FlaggedRange(long l, FileId fileId, long l2, boolean bl, long l3) {
        super(l, fileId, l2, bl, l3);
        this.start = l;
        this.item = fileId;
        this.end = l2;
        this.flag = bl;
        this.limit = l3;
    }

    @Override
    public final long getId() {
        return this.start;
    }

    @Override
    public final Object getKey() {
        return this.item;
    }

    @Override
    public final long getStorageId() {
        return this.end;
    }

    @Override
    public final long getFileModifyTime() {
        return this.limit;
    }

    @Override
    public final boolean isCover() {
        return this.flag;
    }
}
