/*
 * A merge step for local changes. When the result's local output has changes, it emits
 * LocalApplying on the calculator's events. The catalog store then applies the changes against the
 * context's local catalog and request scope, and q() passes the context on. Output without changes
 * returns the context unchanged.
 */
package app.sync;

import syncengine.SyncCalculator;
import model.CatalogItem;
import model.LocalCatalog;
import result.LocalMergeOutput;
import repository.CatalogStore;
import state.MergeEvent;

public final class LocalFetchFunction implements jv.j {

	public final SyncCalculator<Object, CatalogItem, Object> fragment;

	public LocalFetchFunction(SyncCalculator<Object, CatalogItem, Object> albumItemsFragment) {
		this.fragment = albumItemsFragment;
	}

	public final Object apply(Object obj) {
		SyncCalculator.MergeContext context = (SyncCalculator.MergeContext) obj;
		LocalMergeOutput localMergeOutput = context.result().local;
		if (localMergeOutput.hasChanges()) {

			SyncCalculator<Object, CatalogItem, Object> pageIndicatorSync = this.fragment;
			pageIndicatorSync.events.f(MergeEvent.LocalApplying.INSTANCE);

			CatalogStore<Object, CatalogItem, Object> catalogStore = pageIndicatorSync.catalogStore;
			LocalCatalog localCatalog = context.localCatalog;
			// This check is reached only when there are changes to apply. A missing local catalog
			// calls xw.l_2.e with the field name, and throw null then raises a
			// NullPointerException.
			if (localCatalog == null) {
				xw.l_2.e("localCatalog");
				throw null;
			}

			return catalogStore.applyLocal(localCatalog, localMergeOutput, context.request.scope).q(context);
		}
		return fv.q_2.e(context);
	}
}
