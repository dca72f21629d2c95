package app.sync;

import java.util.List;

/** After the store change: stops work on these keys and asks for a restart (as DeferredTaskRunnable). */
public final class ItemsRemovedAction implements jv.a_2 {
    public final CatalogRepository owner;
    public final List keys;

    public ItemsRemovedAction(CatalogRepository owner, List keys) {
        this.owner = owner;
        this.keys = keys;
    }

    @Override
    public final void run() {
        new DeferredTaskRunnable(owner, ItemsUpdatedAction.keysOf(keys)).run();
    }
}
