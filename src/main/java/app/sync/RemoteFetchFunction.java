/*
 * A merge step for remote changes that requires a remote catalog before it checks for anything
 * else. Changes are applied through the context's own remoteApplier, after a RemoteApplying event
 * that carries the request.
 */
package app.sync;

import syncengine.SyncCalculator;
import model.CatalogItem;
import model.RemoteCatalog;
import result.MergeResult;
import result.RemoteMergeOutput;
import state.MergeEvent;

public final class RemoteFetchFunction implements jv.j {

	public final SyncCalculator<Object, CatalogItem, Object> fragment;

	public RemoteFetchFunction(SyncCalculator<Object, CatalogItem, Object> albumItemsFragment) {
		this.fragment = albumItemsFragment;
	}

	public final Object apply(Object obj) {

		SyncCalculator.MergeContext context = (SyncCalculator.MergeContext) obj;
		MergeResult mergeResult = context.result();
		RemoteCatalog remoteCatalog = context.remoteCatalog;
		if (remoteCatalog == null) {
			xw.l_2.e("remoteCatalog");
			throw null;
		}

		RemoteMergeOutput remoteMergeOutput = mergeResult.remote;
		// Returns early only when there are no changes and the revision is at least 1. An
		// unchanged catalog at revision 0 is still applied.
		if (!remoteMergeOutput.hasChanges() && 1 <= remoteCatalog.revision) {
			return fv.q_2.e(context);
		}
		this.fragment.events.f(new MergeEvent.RemoteApplying(context.request));
		return context.remoteApplier.applyRemote(remoteCatalog, remoteMergeOutput).q(context);
	}
}
