/*
 * Immutable holder of seven values assigned in declaration order; offset is a boxed Long, so it
 * alone among the numeric fields can be null.
 */
package app.paging;

import files.FileId;

public final class SongQueryParams {
    public final long end;
    public final FileId item;
    public final long limit;
    public final boolean filter;
    public final Long offset;
    public final int rank;
    public final long start;

    public SongQueryParams(long l, FileId fileId, long l2, boolean bl, Long l3, int n2, long l4) {
        this.end = l;
        this.item = fileId;
        this.limit = l2;
        this.filter = bl;
        this.offset = l3;
        this.rank = n2;
        this.start = l4;
    }
}
