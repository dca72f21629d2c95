/*
 * Turns each published map of running tasks into a new map from item id to a SyncState holding
 * that task's action, using only the map's keys.
 */
package app.sync;

import java.util.HashMap;
import java.util.Map;

/** Builds CatalogRepository's per-item state stream: on each change of the running tasks, the state of each item a file task runs on. */
public final class StateMapInitializer implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final CatalogRepository owner;

    public StateMapInitializer(int kind, CatalogRepository owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        SyncCache cache = owner.streamController.cache;
        return new sv.p0_2<>(cache.runningTasksSubject.q(running -> {
            Map states = new HashMap();
            for (Object task : ((Map<Object, Object>) running).keySet()) {
                // Upload, download and both delete task types map to their actions; any other
                // task, such as a move, gets null and is left out.
                ld.SyncAction action = task instanceof transfer.UploadFileTask ? ld.SyncAction.UPLOAD
                        : task instanceof transfer.DownloadFileTask ? ld.SyncAction.DOWNLOAD
                        : task instanceof transfer.DeleteLocalFileTask ? ld.SyncAction.DELETE_LOCAL
                        : task instanceof transfer.DeleteRemoteFileTask ? ld.SyncAction.DELETE_REMOTE : null;
                Object id = action == null ? null : cache.itemIdFor((transfer.FileTask<?>) task);
                if (id != null) {
                    // When two running tasks share one item, the later one in keySet order
                    // overwrites the first, so each item shows one action.
                    states.put(id, new ld.SyncState(action, null));
                }
            }
            return states;
        }).u());
    }
}
