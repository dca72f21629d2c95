/*
 * Reads and writes the catalog index for one storage. scan wraps a ScanVolumeCallable that loads
 * the entries stored under the storage id, and applyUpdates wraps a CatalogFileIndexTask that
 * writes update keys under that id. Each wrapper also receives the scheduler field.
 */
package app.sync2;

import app.catalog.CatalogIndex;
import files.FileId;
import app.storage.StorageInfo;
import app.sync.CatalogScanSource;
import model.PendingItemUpdates;

public final class CatalogScanRepository implements CatalogScanSource<FileId> {
    public final CatalogIndex index;
    public final fv.p_2 scheduler;

    public CatalogScanRepository(CatalogIndex index, fv.p_2 scheduler) {
        this.index = index;
        this.scheduler = scheduler;
    }

    @Override
    public final tv.t_2 scan(StorageInfo storage) {
        ScanVolumeCallable callable = new ScanVolumeCallable(this, storage);

        // Constructing ScanVolumeCallable only stores its two arguments; the dao query is inside
        // its call method.
        tv.t_2 result = new tv.m_2<>(callable).i(scheduler);
        return result;
    }

    @Override
    public final ov.t_2 applyUpdates(StorageInfo storageInfo, PendingItemUpdates update) {
        CatalogFileIndexTask updates = new CatalogFileIndexTask(this, storageInfo, update);
        return new ov.j(updates).o(scheduler);
    }
}
