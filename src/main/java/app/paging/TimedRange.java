/*
 * Immutable DeleteLocalFileTask whose getters return values copied from the constructor, which are
 * also passed unchanged to the superclass constructor.
 */
package app.paging;

import files.FileId;
import transfer.DeleteLocalFileTask;

public final class TimedRange
extends DeleteLocalFileTask {
    public final long start;
    public final FileId item;
    public final long end;

    /**
     * The storage id is the second parameter and the key the last; both reach the superclass in
     * that same order, and getKey returns the FileId.
     */
    public TimedRange(long l, long l2, FileId fileId) {
        super(l, l2, fileId);
        this.start = l;
        this.item = fileId;
        this.end = l2;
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
}
