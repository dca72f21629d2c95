/*
 * Task that writes, for each file key in a batch of pending updates, an entry into the catalog
 * index's dao linking that key to the id of the given storage.
 */
package app.sync2;

import app.catalog.CatalogIndex;
import files.FileId;
import app.storage.StorageInfo;
import model.PendingItemUpdates;

import java.util.Iterator;
import java.util.Map;

public final class CatalogFileIndexTask implements jv.a_2 {
    public final CatalogScanRepository repository;
    public final StorageInfo storage;
    public final PendingItemUpdates updates;

    public CatalogFileIndexTask(CatalogScanRepository repository, StorageInfo storage,
                          PendingItemUpdates updates) {
        this.repository = repository;
        this.storage = storage;
        this.updates = updates;
    }

    @Override
    public final void run() {
        CatalogIndex fileIndex = repository.index;

        // Only the map keys are used; each entry's value is never read.
        for (Iterator iterator = updates.items.entrySet().iterator(); iterator.hasNext();) {
            Map.Entry fileId = (Map.Entry) iterator.next();
            FileId messages = (FileId) fileId.getKey();
            fileIndex.dao.put(messages, storage.id);
        }
    }
}
