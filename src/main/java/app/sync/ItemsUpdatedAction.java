package app.sync;

import java.util.ArrayList;
import java.util.List;

/** After the store change: stops work on the changed items and asks for a restart (as DeferredTaskRunnable). */
public final class ItemsUpdatedAction implements jv.a_2 {
    public final List ids;
    public final List metadata;
    public final CatalogRepository owner;

    public ItemsUpdatedAction(List ids, List metadata, CatalogRepository owner) {
        this.ids = ids;
        this.metadata = metadata;
        this.owner = owner;
    }

    /** The keys of the lists; an ItemRef stands for its key. */
    static List keysOf(List... lists) {
        List keys = new ArrayList();
        for (List list : lists) {
            for (Object item : list) {
                keys.add(item instanceof catalog.ItemRef ? ((catalog.ItemRef) item).getKey() : item);
            }
        }
        return keys;
    }

    @Override
    public final void run() {
        new DeferredTaskRunnable(owner, keysOf(ids, metadata)).run();
    }
}
