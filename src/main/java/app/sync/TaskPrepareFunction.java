/*
 * A merge step for list changes. When the result's lists have changes, it emits ListsApplying,
 * applies them to the calculator's listStore for the request, and chains a listStore commit with
 * f(). q() then passes the context on. Unchanged lists return the context directly.
 */
package app.sync;

import syncengine.SyncCalculator;
import model.CatalogItem;
import datastore.ListStore;
import result.MergeLists;
import state.MergeEvent;

public final class TaskPrepareFunction implements jv.j {

	public final SyncCalculator<Object, CatalogItem, Object> fragment;

	public TaskPrepareFunction(SyncCalculator<Object, CatalogItem, Object> albumItemsFragment) {
		this.fragment = albumItemsFragment;
	}

	public final Object apply(Object obj) {

		SyncCalculator.MergeContext context = (SyncCalculator.MergeContext) obj;
		SyncCalculator<Object, CatalogItem, Object> pageIndicatorSync = this.fragment;
		ListStore<Object> listStore = pageIndicatorSync.listStore;
		MergeLists mergeLists = context.result().lists;

		if (mergeLists.hasChanges()) {

			pageIndicatorSync.events.f(MergeEvent.ListsApplying.INSTANCE);

			return listStore.applyLists(context.request, mergeLists).f(listStore.commit()).q(context);
		}
		return fv.q_2.e(context);
	}
}
