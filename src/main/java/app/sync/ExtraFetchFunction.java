package app.sync;

import model.CatalogItem;
import model.PendingItemUpdates;

public final class ExtraFetchFunction implements jv.j {

	public final AlbumItemsFragment<Object, CatalogItem, Object> fragment;

	public ExtraFetchFunction(AlbumItemsFragment<Object, CatalogItem, Object> albumItemsFragment) {
		this.fragment = albumItemsFragment;
	}

	/**
	 * Applies pending item updates for the request. An empty update list skips the write and
	 * passes the context through unchanged.
	 */
	public final Object apply(Object obj) {
		AlbumItemsFragment.MergeContext context = (AlbumItemsFragment.MergeContext) obj;
		PendingItemUpdates pendingItemUpdates = context.result().pendingUpdates;
		if (!pendingItemUpdates.updates.isEmpty()) {

			AlbumItemsFragment<Object, CatalogItem, Object> albumItemsFragment = this.fragment;

			return albumItemsFragment.itemUpdater.applyUpdates(context.request, pendingItemUpdates).q(context);
		}
		return fv.q_2.e(context);
	}
}
