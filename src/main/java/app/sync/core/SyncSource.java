package app.sync.core;

import java.util.LinkedList;

/**
 * The sync settings under the names StreamController reads them: whether sync is on (and its
 * stream), the conditions a run waits for (and their stream), and the retry delays.
 */
public interface SyncSource extends datastore.SyncConfig {
    default boolean hasItems() {
        return isSyncEnabled();
    }

    default fw.b_2<Boolean> observeItems() {
        return getSyncEnabledSubject();
    }

    default fw.b_2<Boolean> playbackEmitter() {
        return getSyncEnabledSubject();
    }

    default fw.b_2 itemsUpdateEmitter() {
        return getNetworkTypesSubject();
    }

    default LinkedList pendingIds() {
        return loadNetworkTypes();
    }

    default LinkedList getTaskId() {
        return loadNetworkTypes();
    }

    default Long[] getRetryDelays() {
        return getSyncIntervalsMillis();
    }
}
