package app.sync;

import java.util.List;

/** After the deletions are recorded: stops work on every changed key and asks for a restart. */
public final class ChangesAppliedAction implements jv.a_2 {
    public final List metadataUpdates;
    public final List newItems;
    public final List deletedIds;
    public final CatalogRepository owner;

    public ChangesAppliedAction(List metadataUpdates, List newItems, List deletedIds, CatalogRepository owner) {
        this.metadataUpdates = metadataUpdates;
        this.newItems = newItems;
        this.deletedIds = deletedIds;
        this.owner = owner;
    }

    @Override
    public final void run() {
        new DeferredTaskRunnable(owner, ItemsUpdatedAction.keysOf(metadataUpdates, newItems, deletedIds)).run();
    }
}
