/*
 * Compares the old and new version of one storage entry, field group by field group, and collects
 * one payload kind for each group that differs.
 */
package diffs;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.BiFunction;

import formatters.StoragePayloads;
import models.Storage;

/** Says what changed in a storage entry, as StorageViewHolder.bind reads it. */
public final class Diagnostics implements BiFunction<Storage, Storage, Object> {
    @Override
    public Object apply(Storage a, Storage b) {
        List<StoragePayloads> changes = new ArrayList<>();
        // Name and folder share the single payload ONE, so a change in either or both adds it only
        // once.
        if (!Objects.equals(a.storageInfo.name, b.storageInfo.name) || !Objects.equals(a.storageInfo.folder, b.storageInfo.folder)) {
            changes.add(StoragePayloads.ONE);
        }
        if (!Objects.equals(a.disabledState, b.disabledState)) {
            changes.add(StoragePayloads.TWO);
        }
        if (!Objects.equals(a.storageInfo.state, b.storageInfo.state)) {
            changes.add(StoragePayloads.THREE);
        }
        // Entries follow the order of the checks; a renamed entry that is also newly disabled
        // gives [ONE, TWO].
        return changes.isEmpty() ? null : changes;
    }
}
