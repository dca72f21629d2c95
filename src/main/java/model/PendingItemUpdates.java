package model;

import java.util.Map;

/** The pending item updates of one storage by key (updatesByKey and items are the same map). */
public final class PendingItemUpdates<K> {
    public final Map<K, PendingItemUpdate> updates;
    public final Map<K, PendingItemUpdate> updatesByKey;
    public final Map<K, PendingItemUpdate> items;

    public PendingItemUpdates(Map<K, PendingItemUpdate> updates) {
        this.updates = updates;
        this.updatesByKey = updates;
        this.items = updates;
    }
}
