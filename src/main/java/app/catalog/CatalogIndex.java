package app.catalog;

import syncstate.SyncStateDao;

/** The pending remote item updates of each storage (syncrecords.SyncRecordsSource is the one the graph builds). */
public abstract class CatalogIndex {
    public final SyncStateDao dao;

    protected CatalogIndex(SyncStateDao dao) {
        this.dao = dao;
    }
}
