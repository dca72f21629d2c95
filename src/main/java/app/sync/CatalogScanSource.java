package app.sync;

import app.storage.StorageInfo;
import model.PendingItemUpdates;

/** The pending remote item updates of the storages (app.sync2.CatalogScanRepository): loaded before a merge, dropped once applied. */
public interface CatalogScanSource<K> {
    fv.q_2 scan(StorageInfo storage);

    fv.a_2 applyUpdates(StorageInfo storage, PendingItemUpdates updates);
}
