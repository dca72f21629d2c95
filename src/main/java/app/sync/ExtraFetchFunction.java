/*
 * A merge step over SyncCalculator.MergeContext. When the merge result has pending item updates,
 * the calculator's itemUpdater applies them for the context's request, and q() passes the same
 * context on. An empty update list returns the context directly through fv.q_2.e.
 */
package app.sync;

import syncengine.SyncCalculator;
import model.CatalogItem;
import model.PendingItemUpdates;

public final class ExtraFetchFunction implements jv.j {

	public final SyncCalculator<Object, CatalogItem, Object> fragment;

	public ExtraFetchFunction(SyncCalculator<Object, CatalogItem, Object> albumItemsFragment) {
		this.fragment = albumItemsFragment;
	}

	public final Object apply(Object obj) {
		SyncCalculator.MergeContext context = (SyncCalculator.MergeContext) obj;
		PendingItemUpdates pendingItemUpdates = context.result().pendingUpdates;
		if (!pendingItemUpdates.updates.isEmpty()) {

			SyncCalculator<Object, CatalogItem, Object> albumItemsFragment = this.fragment;

			return albumItemsFragment.itemUpdater.applyUpdates(context.request, pendingItemUpdates).q(context);
		}
		return fv.q_2.e(context);
	}
}
