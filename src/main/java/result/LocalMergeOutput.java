/*
 * Carries one merge's changes to the local catalog as eleven collections, four maps and seven sets
 * or lists, which the constructor stores as given. hasResults reports whether any of them holds an
 * entry, and hasChanges gives the same answer.
 */
package result;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;

/**
 * What a merge changes in the local catalog: items to add, delete and replace, keys moved, remove,
 * restore and key change records to add or drop, and the replaced key change records
 * (model.ReplacedChange) to update.
 */
public final class LocalMergeOutput<K, T> {
    public final HashMap addedItems, changedItems, addedRemovedRecords, addedRestoredRecords;
    public final HashSet deletedItems, deletedRemovedRecords, deletedRestoredRecords, addedKeyRecords, deletedKeyRecords;
    public final LinkedList changedKeys, updatedKeyRecords;

    public LocalMergeOutput(HashMap addedItems, HashSet deletedItems, HashMap changedItems, LinkedList changedKeys,
            HashMap addedRemovedRecords, HashSet deletedRemovedRecords, HashMap addedRestoredRecords,
            HashSet deletedRestoredRecords, HashSet addedKeyRecords, HashSet deletedKeyRecords,
            LinkedList updatedKeyRecords) {
        this.addedItems = addedItems;
        this.deletedItems = deletedItems;
        this.changedItems = changedItems;
        this.changedKeys = changedKeys;
        this.addedRemovedRecords = addedRemovedRecords;
        this.deletedRemovedRecords = deletedRemovedRecords;
        this.addedRestoredRecords = addedRestoredRecords;
        this.deletedRestoredRecords = deletedRestoredRecords;
        this.addedKeyRecords = addedKeyRecords;
        this.deletedKeyRecords = deletedKeyRecords;
        this.updatedKeyRecords = updatedKeyRecords;
    }

    /**
     * Checks the four maps and then the seven other collections, and returns true at the first
     * non-empty one. It returns false only when all eleven are empty. A null field throws here,
     * since the constructor does not check its arguments.
     */
    public boolean hasResults() {
        for (java.util.Map map : new java.util.Map[] {addedItems, changedItems, addedRemovedRecords, addedRestoredRecords}) {
            if (!map.isEmpty()) {
                return true;
            }
        }
        for (java.util.Collection c : new java.util.Collection[] {deletedItems, deletedRemovedRecords,
                deletedRestoredRecords, addedKeyRecords, deletedKeyRecords, changedKeys, updatedKeyRecords}) {
            if (!c.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Always gives the same result as hasResults, so callers may use either.
     */
    public boolean hasChanges() {
        return hasResults();
    }
}
