/*
 * Holds a resolved key and its time. The other fields copy these same two values under the names
 * the callers use.
 */
package model;

import java.util.Objects;

/** Where a key resolves to through the change history: the resulting key and its key time. */
public final class ItemState<K> {
    public final long time;
    public final K key;
    public final K fileId;
    public final Long keyModifyTime;
    public final K file;
    public final long addedAt;

    public ItemState(long time, K key) {
        this.time = time;
        this.key = key;
        this.fileId = key;
        this.keyModifyTime = time;
        this.file = key;
        this.addedAt = time;
    }

    @Override
    public boolean equals(Object o) {
        // Equality and hashing use only time and key. Every alias field is set from one of these
        // two in the constructor, so equal states match in all fields.
        return o instanceof ItemState && ((ItemState<?>) o).time == time && Objects.equals(((ItemState<?>) o).key, key);
    }

    @Override
    public int hashCode() {
        return Objects.hash(time, key);
    }

    @Override
    public String toString() {
        return "ItemState(" + key + ", time=" + time + ")";
    }
}
