package caching;

/**
 * The sync records a storage writes to after a transfer (the pending remote item updates of an
 * upload). SyncRecordsSource is the one the graph builds.
 */
public abstract class CacheIndex extends app.catalog.CatalogIndex {
    public final syncstate.SyncStateDao store;

    protected CacheIndex(syncstate.SyncStateDao store) {
        super(store);
        this.store = store;
    }
}
