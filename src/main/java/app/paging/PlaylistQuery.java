/*
 * Immutable holder for eleven values, assigned once by the constructor in field-declaration order,
 * with no logic of its own.
 */
package app.paging;

import app.cache.QueryFilter;
import files.FileId;

public final class PlaylistQuery {
    public final long start;
    public final int limit;
    public final long order;
    public final int offset;
    public final String name;
    /**
     * Boxed, so unlike the other long fields this one can hold null; the constructor checks none
     * of its arguments, so name, filter and the three FileId fields can be null too.
     */
    public final Long dismiss;
    public final QueryFilter filter;
    public final long end;
    public final FileId creationMapper;
    public final FileId existsMapper;
    public final FileId dismissMapper;

    public PlaylistQuery(long l, int n2, long l2, int n3, String string2, Long l3, QueryFilter queryFilter, long l4, FileId fileId, FileId fileId2, FileId fileId3) {
        this.start = l;
        this.limit = n2;
        this.order = l2;
        this.offset = n3;
        this.name = string2;
        this.dismiss = l3;
        this.filter = queryFilter;
        this.end = l4;
        this.creationMapper = fileId;
        this.existsMapper = fileId2;
        this.dismissMapper = fileId3;
    }
}
