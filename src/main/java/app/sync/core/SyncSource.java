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

    /** The chosen sync conditions (List of model.SyncFilter). */
    default fw.b_2 playbackEmitter() {
        return getNetworkTypesSubject();
    }

    /** Whether sync is on. */
    default fw.b_2<Boolean> itemsUpdateEmitter() {
        return getSyncEnabledSubject();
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
