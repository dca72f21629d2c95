package app.sync;

import java.util.ArrayList;
import java.util.List;

/** The enabled storages of a List of SyncItem, one by one (as StorageInfo). */
public final class StorageFilter implements jv.j {
    public static final StorageFilter INSTANCE = new StorageFilter();

    @Override
    public final Object apply(Object items) {
        List enabled = new ArrayList();
        for (SyncItem item : (List<SyncItem>) items) {
            if (item.isEnabled()) {
                enabled.add(item.info);
            }
        }
        return fv.l_2.n(enabled);
    }
}
