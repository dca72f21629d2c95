/*
 * Callable that reads the catalog index entries stored under one storage id and wraps the returned
 * collection in a PendingItemUpdates, the same type CatalogFileIndexTask consumes.
 */
package app.sync2;

import app.catalog.CatalogIndex;
import app.storage.StorageInfo;
import model.PendingItemUpdates;

import java.util.concurrent.Callable;

public final class ScanVolumeCallable implements Callable {
    public final CatalogScanRepository repository;
    public final StorageInfo storage;

    public ScanVolumeCallable(CatalogScanRepository repository, StorageInfo storage) {
        this.repository = repository;
        this.storage = storage;
    }

    @Override
    public final Object call() {
        CatalogIndex fileIndex = repository.index;
        return new PendingItemUpdates<>(fileIndex.dao.getByStorage(storage.id));
    }
}
