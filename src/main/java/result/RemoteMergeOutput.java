/*
 * Bundles the ten collections that one merge produces for the remote catalog. Each collection is
 * reachable under two field names that hold the same object, so changing it through either name
 * shows through the other. The constructor only stores the references: it copies nothing and
 * checks nothing for null. hasResults asks whether any of the ten is non-empty, and hasChanges
 * gives the same answer under a second name.
 */
package result;

import iw.Pair;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import model.ItemState;
import model.ItemUpdate;
import model.KeyChangeRecord;
import model.RemoveInfo;
import model.RestoredRecord;

/**
 * What a merge changes in the remote catalog (the snapshot): items to add, delete and replace, keys
 * moved (old key, new key and time), and remove, restore and key change records to add or drop.
 * ChangeSetSnapshotTask reads the parts under its own names (matchedItems, updates, ...).
 */
public final class RemoteMergeOutput<K, T> {
    public final HashMap<K, T> addedItems;
    public final HashSet<K> deletedItems, removedKeys;
    public final HashMap<K, ItemUpdate> changedItems, updates;
    /**
     * Each pair holds a key and its ItemState. The list keeps the order in which the pairs were
     * added, and the same key may appear more than once.
     */
    public final LinkedList<Pair<K, ItemState>> changedKeys, matchedItems;
    public final HashMap<K, RemoveInfo> addedRemovedRecords, addedRemovedFiles;
    public final HashSet<Pair<K, RemoveInfo>> deletedRemovedRecords, droppedRemovedFiles;
    public final HashMap<K, RestoredRecord> addedRestoredRecords, addedRestoredFiles;
    public final HashSet<Pair<K, RestoredRecord>> deletedRestoredRecords, droppedRestoredFiles;
    public final HashSet<KeyChangeRecord> addedKeyRecords, addedKeyChanges;
    public final HashSet<KeyChangeRecord> deletedKeyRecords, removedKeyChanges;

    public RemoteMergeOutput(HashMap<K, T> addedItems, HashSet<K> deletedItems, HashMap<K, ItemUpdate> changedItems,
            LinkedList<Pair<K, ItemState>> changedKeys, HashMap<K, RemoveInfo> addedRemovedRecords,
            HashSet<Pair<K, RemoveInfo>> deletedRemovedRecords, HashMap<K, RestoredRecord> addedRestoredRecords,
            HashSet<Pair<K, RestoredRecord>> deletedRestoredRecords, HashSet addedKeyRecords,
            HashSet deletedKeyRecords) {
        this.addedItems = addedItems;
        // The chained assignment gives removedKeys and deletedItems the same set. Every paired
        // field below works the same way, so the two names never hold different collections.
        this.deletedItems = removedKeys = deletedItems;
        this.changedItems = updates = changedItems;
        this.changedKeys = matchedItems = changedKeys;
        this.addedRemovedRecords = addedRemovedFiles = addedRemovedRecords;
        this.deletedRemovedRecords = droppedRemovedFiles = deletedRemovedRecords;
        this.addedRestoredRecords = addedRestoredFiles = addedRestoredRecords;
        this.deletedRestoredRecords = droppedRestoredFiles = deletedRestoredRecords;
        this.addedKeyRecords = addedKeyChanges = addedKeyRecords;
        this.deletedKeyRecords = removedKeyChanges = deletedKeyRecords;
    }

    /**
     * Stops at the first non-empty collection. For example, one added item with all other
     * collections empty gives true, and all ten empty gives false. A null collection makes this
     * throw NullPointerException.
     */
    public boolean hasResults() {
        return !addedItems.isEmpty() || !deletedItems.isEmpty() || !changedItems.isEmpty() || !changedKeys.isEmpty()
                || !addedRemovedRecords.isEmpty() || !deletedRemovedRecords.isEmpty() || !addedRestoredRecords.isEmpty()
                || !deletedRestoredRecords.isEmpty() || !addedKeyRecords.isEmpty() || !deletedKeyRecords.isEmpty();
    }

    /**
     * Delegates to hasResults, so the two methods always agree.
     */
    public boolean hasChanges() {
        return hasResults();
    }
}
