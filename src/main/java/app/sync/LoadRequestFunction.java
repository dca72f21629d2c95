/*
 * The per-storage step in CatalogRepository.loadAll. It reloads one storage by its id through the
 * repository's catalog and returns the result of i().
 */
package app.sync;

import datastore.StorageCatalog;
import app.storage.StorageInfo;

public final class LoadRequestFunction implements ww.l_2 {

	public final CatalogRepository repository;

	public LoadRequestFunction(CatalogRepository catalogRepository) {
		this.repository = catalogRepository;
	}

	public final Object b(Object obj) {

		StorageInfo storage = (StorageInfo) obj;
		StorageCatalog storageCatalog = this.repository.catalog;
		return storageCatalog.reloadStorage(storage.id).i();
	}
}
