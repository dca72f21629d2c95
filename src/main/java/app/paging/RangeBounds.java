/*
 * Immutable holder of a FileId, two longs and an int, assigned in declaration order without any
 * checks.
 */
package app.paging;

import files.FileId;

public final class RangeBounds {
    public final FileId item;
    public final long start;
    public final long end;
    public final int limit;

    public RangeBounds(FileId fileId, long l, long l2, int n2) {
        this.item = fileId;
        this.start = l;
        this.end = l2;
        this.limit = n2;
    }
}
