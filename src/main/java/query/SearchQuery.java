package query;

import a9.DatabaseContext;

/** A raw query over the play queue (RoomRawQuery): SQL plus the function that binds its arguments. */
public final class SearchQuery extends DatabaseContext {
    public SearchQuery(String sql, ww.l_2 binder) {
        super(sql, binder);
    }
}
