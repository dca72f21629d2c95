/*
 * Plans one synchronization pass between a local and a remote catalog of one storage, handing its
 * decisions back through caller-supplied collections; only buildChangeSet returns a value.
 * buildChangeSet merges the key-change records of both sides, collapses chains, drops duplicate
 * branches and cancels changes covered by remove records, producing the KeyChangeHistory that
 * scheduleMoves takes. scheduleMoves re-keys every item and file under its resolved current key
 * and queues local and remote move tasks, ordered so a key is vacated before another move lands on
 * it. planActions compares items and files side by side and queues deletions, uploads, downloads
 * and catalog adds, removes and updates. Where a matching task is already queued, scheduleMoves
 * and planActions skip it and remove its entry from the caller's SnapshotCopy collections instead
 * of queuing a duplicate.
 */
package store.history;

import predicates.KeyRenamer;

import app.sync.RecordSource;
import app.sync.SyncLogger;
import app.sync.RemoveMerge;

import app.graphics.TaskFactory;

import model.CatalogItem;
import model.FileInfo;
import model.ItemState;
import model.ItemUpdate;
import model.KeyChangeRecord;
import model.PendingItemUpdate;
import model.PendingItemUpdates;
import model.RemoveInfo;

import iw.Pair;

import files.FileId;

import collections.Unreachable;

import sync.IndentingLogger;

import sorting.ListSorter;

import app.storage.StorageInfo;

import tasks.DeleteLocalTask;
import tasks.DeleteRemoteTask;
import tasks.MoveLocalTask;
import tasks.MoveRemoteTask;
import tasks.UploadTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import transfer.DownloadTaskInfo;
import transfer.MoveLocalTaskInfo;
import transfer.MoveRemoteTaskInfo;
import transfer.TaskState;
import transfer.UploadTaskInfo;

/**
 * Compares local and remote catalogs and files for a single storage and decides
 * which key moves, transfers, deletions and catalog updates are needed.
 */
public final class SyncPlanner<K, T extends CatalogItem> {

    /**
     * Decision source for the whole class: record validity, newer-than and same-range checks,
     * conflict merging, per-storage key filtering, conflict descriptions and building an item from
     * a bare remote file all come from this object.
     */
    public final KeyRecordRules<K, T> catalog;
    /**
     * Holds the same object as catalog, assigned in the constructor.
     */
    public final KeyRecordRules<K, T> rules;
    public final TaskFactory taskFactory;
    public final IndentingLogger logger;

    /**
     * Built in the constructor from catalog and the record source passed in.
     */
    public final HistoryUpdater<K, T> keyIndex;

    /**
     * recordSource is passed through to the HistoryUpdater and is not kept as a field of its own.
     */
    public SyncPlanner(KeyRecordRules<K, T> catalog,
                       RecordSource recordSource,
                       TaskFactory taskFactory,
                       IndentingLogger logger) {
        this.catalog = catalog;
        this.rules = catalog;
        this.taskFactory = taskFactory;
        this.logger = logger;
        this.keyIndex = new HistoryUpdater<>(catalog, recordSource);
    }

    /**
     * Runs four passes in a fixed order: local items, local files, remote items, remote files.
     * Each pass looks up where an entry's key now lives, stores the entry under that resolved key
     * in the matching moved map, and, when the key changed, adds a cursor pair to the item change
     * list or a move task to the task list. The local passes consult the precomputed cursors
     * before resolving from history; the remote passes always resolve.
     */
    public final void scheduleMoves(
            StorageInfo storageInfo,
            Map<K, ? extends T> inputItems,
            Map<K, ? extends T> outputItems,
            Map<K, ? extends FileInfo> inputFiles,
            Map<K, ? extends FileInfo> outputFiles,
            KeyChangeHistory<K> keyChangeSet,
            HashMap<K, T> movedInputItems,
            HashMap<K, T> movedOutputItems,
            HashMap<K, FileInfo> movedInputFiles,
            HashMap<K, FileInfo> movedOutputFiles,
            TaskState<K> taskState,
            SnapshotCopy<K> snapshot,
            LinkedList<MoveLocalTask<K>> taskList,
            LinkedList<MoveRemoteTask<K>> outputMoveTasks,
            LinkedList<Pair<K, ItemState<K>>> inputItemChangeSet,
            LinkedList<Pair<K, ItemState<K>>> outputItemChangeSet
    ) {
        // Precomputed states keyed by the old key; only the two local passes consult it, and a hit
        // skips resolveKeyAt, so the entry's time and archive inputs are not used for that key.
        HashMap<K, ItemState<K>> changeSet = keyChangeSet.cursors;

        // Destination keys of moves already listed in this pass. If a later entry moves away from
        // one of those keys, it goes to the front so the key is vacated first: A→B listed gives
        // {B}; then B→C finds B in the set and is prepended, giving [B→C, A→B]. If B→C is visited
        // first, plain appends give the same order.
        HashSet<K> movedInputItemToKeys = new HashSet<>();
        for (Map.Entry<K, ? extends T> entry : inputItems.entrySet()) {
            K key = entry.getKey();
            T item = entry.getValue();
            // The item's key time, together with its archive time, picks the point in the change
            // history at which its key is resolved.
            long keyTime = item.getKeyTime();
            Long archiveTime = item.getArchiveTime();
            ItemState<K> openInputCursor = changeSet.get(key);
            if (openInputCursor == null) {
                openInputCursor = keyChangeSet.resolveKeyAt(key, keyTime, archiveTime);
            }
            K newKey = openInputCursor.key;

            // Keys are compared with CatalogUtils.areEqual; an unchanged key only lands in
            // movedInputItems below.
            if (!util.CatalogUtils.areEqual(newKey, key)) {
                MoveLocalTaskInfo<K> taskInfo = new MoveLocalTaskInfo<>(key, newKey);
                // A change already held as an equal MoveLocalTaskInfo in taskState.deletedKeys is
                // not listed again, but the item is still re-keyed at the end of the loop.
                if (!taskState.deletedKeys.contains(taskInfo)) {
                    Pair<K, ItemState<K>> inputCursor = new Pair<>(key, openInputCursor);
                    if (logger.level.isEnabled()) {
                        logger.log("[" + key + "] -> [" + newKey + "] DETECTED LOCAL KEY CHANGE (item)");
                    }
                    if (movedInputItemToKeys.contains(key)) {
                        inputItemChangeSet.addFirst(inputCursor);
                    } else {
                        inputItemChangeSet.add(inputCursor);
                    }
                    movedInputItemToKeys.add(newKey);
                }
            }

            // Each item is stored under its resolved key whether or not it moved; if two source
            // keys resolve to the same key, the one met later in iteration order overwrites the
            // earlier.
            movedInputItems.put(newKey, entry.getValue());
        }

        // Destination keys of local file moves queued in this pass, used for the same vacate-first
        // ordering as the item pass.
        HashSet<K> movedInputToKeys = new HashSet<>();
        for (Map.Entry<K, ? extends FileInfo> inputFileEntry : inputFiles.entrySet()) {
            K key = inputFileEntry.getKey();
            FileInfo fileInfo = inputFileEntry.getValue();

            // A file's own modify time drives resolution; when it is zero or negative and a local
            // item exists, the item's key time stands in. Without an item the archive time stays
            // null and a non-positive modify time is passed on as it is.
            long modifyTime = fileInfo.modifyTime;
            Long archiveTime = null;
            T inItem = inputItems.get(key);
            if (inItem != null) {
                archiveTime = inItem.getArchiveTime();
                if (modifyTime <= 0) {
                    modifyTime = inItem.getKeyTime();
                }
            }

            // As for items, a precomputed cursor for the key wins over resolving from history.
            ItemState<K> openInputCursor = changeSet.get(key);
            if (openInputCursor == null) {
                openInputCursor = keyChangeSet.resolveKeyAt(key, modifyTime, archiveTime);
            }
            // The resolved cursor's time, not the file's modify time, becomes the time of the
            // scheduled move.
            long keyTime = openInputCursor.time;
            K newKey = openInputCursor.key;
            if (!util.CatalogUtils.areEqual(newKey, key)) {
                // Unlike the item pass, existing tasks are matched by source key alone, taking the
                // first entry whose keyFrom equals key; the target is compared afterwards.
                MoveLocalTaskInfo<K> deletedTaskInfo = null;
                for (MoveLocalTaskInfo<K> movedLocalFile : taskState.deletedKeys) {
                    if (util.CatalogUtils.areEqual(movedLocalFile.keyFrom, key)) {
                        deletedTaskInfo = movedLocalFile;
                        break;
                    }
                }

                if (deletedTaskInfo == null) {
                    MoveLocalTask<K> moveTask = new MoveLocalTask<>(keyTime, key, newKey);
                    if (logger.level.isEnabled()) {
                        logger.log("[" + key + "] -> [" + newKey + "] SCHEDULE MOVE LOCAL FILE");
                    }
                    // Same vacate-first ordering as the item pass: a move out of a key that an
                    // earlier move targets is prepended.
                    if (movedInputToKeys.contains(key)) {
                        taskList.addFirst(moveTask);
                    } else {
                        taskList.add(moveTask);
                    }
                    movedInputToKeys.add(newKey);
                } else {
                    // An existing task from this key with another target leads to a fresh move
                    // appended at the end; it is not prepended and its target is not added to
                    // movedInputToKeys.
                    K taskKey = deletedTaskInfo.keyTo;
                    if (!util.CatalogUtils.areEqual(taskKey, newKey)) {
                        if (logger.level.isEnabled()) {
                            logger.log("[" + key + "] -> [" + newKey
                                    + "] RESCHEDULE MOVE LOCAL FILE (existing task target mismatch: " + taskKey + ")");
                        }
                        MoveLocalTask<K> moveLocalTask = new MoveLocalTask<>(keyTime, key, newKey);
                        taskList.add(moveLocalTask);
                    } else {
                        if (logger.level.isEnabled()) {
                            logger.log("[" + key + "] -> [" + newKey + "] SKIP MOVE LOCAL FILE (task exists)");
                        }
                        // A matching move already exists. Its entry is taken out of
                        // snapshot.trackedRecords instead of queuing a duplicate.
                        snapshot.trackedRecords.remove(deletedTaskInfo);
                    }
                }
            }

            // As for items, the file is stored under its resolved key, moved or not, and a later
            // entry on the same key overwrites an earlier one.
            movedInputFiles.put(newKey, inputFileEntry.getValue());
        }

        // Destination keys of remote item changes in this pass, for the same vacate-first
        // ordering.
        HashSet<K> movedOutputItemToKeys = new HashSet<>();
        for (Map.Entry<K, ? extends T> entry : outputItems.entrySet()) {
            K key = entry.getKey();
            T item = entry.getValue();
            long keyTime = item.getKeyTime();
            Long archiveTime = item.getArchiveTime();
            // The remote side ignores the cursors map and resolves each key from the history using
            // the item's own times.
            ItemState<K> openCursor = keyChangeSet.resolveKeyAt(key, keyTime, archiveTime);
            K newKey = openCursor.key;
            if (!util.CatalogUtils.areEqual(newKey, key)) {
                Pair<K, ItemState<K>> outputCursor = new Pair<>(key, openCursor);
                if (logger.level.isEnabled()) {
                    logger.log("[" + key + "] -> [" + newKey + "] DETECTED REMOTE KEY CHANGE (item)");
                }
                if (movedOutputItemToKeys.contains(key)) {
                    outputItemChangeSet.addFirst(outputCursor);
                } else {
                    outputItemChangeSet.add(outputCursor);
                }
                movedOutputItemToKeys.add(newKey);
            }

            movedOutputItems.put(newKey, entry.getValue());
        }

        // Destination keys of remote file moves queued in this pass, for the same vacate-first
        // ordering.
        HashSet<K> movedOutputToKeys = new HashSet<>();
        for (Map.Entry<K, ? extends FileInfo> outputFile : outputFiles.entrySet()) {
            K key = outputFile.getKey();
            FileInfo fileInfo = outputFile.getValue();

            // Same fallback as on the local side: the remote item's key time replaces a
            // non-positive modify time, and its archive time is used when the item exists.
            long modifyTime = fileInfo.modifyTime;
            Long archiveTime = null;
            T outItem = outputItems.get(key);
            if (outItem != null) {
                archiveTime = outItem.getArchiveTime();
                if (modifyTime <= 0) {
                    modifyTime = outItem.getKeyTime();
                }
            }
            ItemState<K> openCursor = keyChangeSet.resolveKeyAt(key, modifyTime, archiveTime);
            long keyTime = openCursor.time;
            K newKey = openCursor.key;
            if (!util.CatalogUtils.areEqual(newKey, key)) {
                // A queued remote move counts only when it starts at this key and carries this
                // storage; an entry for another storage does not stop a new move.
                MoveRemoteTaskInfo failedTaskInfo = null;
                for (MoveRemoteTaskInfo taskInfo : taskState.failedKeys) {
                    if (taskInfo.keyFrom.equals(key) && util.CatalogUtils.areEqual(taskInfo.storageInfo, storageInfo)) {
                        failedTaskInfo = taskInfo;
                        break;
                    }
                }

                if (failedTaskInfo == null) {
                    MoveRemoteTask<K> moveTask = new MoveRemoteTask<>(keyTime, key, newKey);
                    if (logger.level.isEnabled()) {
                        logger.log("[" + key + "] -> [" + newKey + "] SCHEDULE MOVE REMOTE FILE");
                    }
                    if (movedOutputToKeys.contains(key)) {
                        outputMoveTasks.addFirst(moveTask);
                    } else {
                        outputMoveTasks.add(moveTask);
                    }
                    movedOutputToKeys.add(newKey);
                } else {
                    // The stored target is a FileId compared to newKey with equals; when they
                    // differ, a new move is appended at the end without touching
                    // movedOutputToKeys.
                    FileId taskOutKey = failedTaskInfo.keyTo;
                    if (!taskOutKey.equals(newKey)) {
                        if (logger.level.isEnabled()) {
                            logger.log("[" + key + "] -> [" + newKey
                                    + "] RESCHEDULE MOVE REMOTE FILE (existing task target mismatch: " + taskOutKey + ")");
                        }
                        MoveRemoteTask<K> moveTask = new MoveRemoteTask<>(keyTime, key, newKey);
                        outputMoveTasks.add(moveTask);
                    } else {
                        if (logger.level.isEnabled()) {
                            logger.log("[" + key + "] -> [" + newKey + "] SKIP MOVE REMOTE FILE (task exists)");
                        }
                        // A matching remote move already exists. Its entry is taken out of
                        // snapshot.trackedEntries instead of queuing a duplicate.
                        snapshot.trackedEntries.remove(failedTaskInfo);
                    }
                }
            }

            // The remote file is stored under its resolved key, moved or not, like the other three
            // passes.
            movedOutputFiles.put(newKey, outputFile.getValue());
        }
    }

    /**
     * Produces the change history both sides should agree on and reports, through the four sets,
     * what each side still lacks and what each side should drop. Steps run in order: union and
     * difference, validity filter, sort, chain collapse, duplicate-branch removal, cancellation
     * against remove records, then assembly of the KeyChangeHistory and final bookkeeping.
     */
    public final KeyChangeHistory<K> buildChangeSet(
            Map<K, ? extends RemoveInfo> inputKeyRecords,
            Map<K, ? extends RemoveInfo> outputKeyRecords,
            Set<? extends KeyChangeRecord<K>> inputChangeRecords,
            Set<? extends KeyChangeRecord<K>> outputChangeRecords,
            KeyRenamer keyRenamer,
            ModifiedCheck modifiedCheck,
            HashSet<KeyChangeRecord<K>> inputChanges,
            HashSet<KeyChangeRecord<K>> outputChanges,
            HashSet<KeyChangeRecord<K>> inputChangesForRemove,
            HashSet<KeyChangeRecord<K>> outputChangesForRemove
    ) {
        // Starts from all local records; remote-only ones join below. outputChanges gets
        // local-only records and inputChanges remote-only ones: with local {r1, r2} and remote
        // {r2, r3}, the union is {r1, r2, r3}, outputChanges gains r1 and inputChanges gains r3.
        HashSet<KeyChangeRecord<K>> keyChangeSet = new HashSet<>(inputChangeRecords);
        for (KeyChangeRecord<K> changeRecord : inputChangeRecords) {
            if (!outputChangeRecords.contains(changeRecord)) {
                outputChanges.add(changeRecord);
            }
        }
        for (KeyChangeRecord<K> changeRecord : outputChangeRecords) {
            if (!inputChangeRecords.contains(changeRecord)) {
                keyChangeSet.add(changeRecord);
                inputChanges.add(changeRecord);
            }
        }

        // Records for which catalog.isValidRecord returns true leave the working set here but stay
        // in recordsToRemove, so the bookkeeping at the end strips them from inputChanges and
        // outputChanges and lists them for removal on the side they came from.
        HashSet<KeyChangeRecord<K>> recordsToRemove = new HashSet<>();
        for (KeyChangeRecord<K> changeRecord : keyChangeSet) {
            if (catalog.isValidRecord(changeRecord)) {
                recordsToRemove.add(changeRecord);
            }
        }
        keyChangeSet.removeAll(recordsToRemove);

        //predicate
        RecordJoinFunction recordJoinFunction = new RecordJoinFunction(2, catalog, KeyRecordRules.class,
                "isRemoveRecordIsNewerThanChangeKeyRecord",
                "isRemoveRecordIsNewerThanChangeKeyRecord(Lcom/github/exampledev/fsync/models/catalog/RemoveInfo;Lcom/github/exampledev/fsync/models/catalog/KeyChangeRecord;)Z",
                0);

        //sort change records
        ArrayList<KeyChangeRecord<K>> keyChangeList = new ArrayList<>(keyChangeSet);
        // The chain, branch and conflict passes all walk keyChangeList by index, so their results
        // depend on the order TimeComparator gives; lists of zero or one record are left as they
        // are.
        if (keyChangeList.size() > 1) {
            ListSorter.sortWith(keyChangeList, new TimeComparator<>());
        }


        // --- CHAIN PROCESSING ---
        final HashMap<K, Pair<KeyChangeRecord<K>, Integer>> foundRecords =
                new HashMap<>(keyChangeSet.size());
        // Indexes of records to drop after the loop; they are added in rising order because index
        // only grows.
        final LinkedList<Integer> recordsIndexesToIgnore = new LinkedList<>();

        int index = 0;
        for (KeyChangeRecord<K> nextKeyChangeRecord : keyChangeList) {
            K nextKeyFrom = nextKeyChangeRecord.from;
            K nextKeyTo = nextKeyChangeRecord.to;

            Pair<KeyChangeRecord<K>, Integer> recordPair = foundRecords.get(nextKeyFrom);
            if (recordPair != null) {
                KeyChangeRecord<K> keyChangeRecord = recordPair.first;
                int prevIndex = recordPair.second;

                K prevKeyTo = keyChangeRecord.to;
                // Two records from the same key to the same target leave both in place here; only
                // differing targets are examined.
                if (!util.CatalogUtils.areEqual(prevKeyTo, nextKeyTo)) {
                    // Both records are followed forward from this index with
                    // RecordResolver.resolveLastKey; they share a path when both end at the same
                    // key, and a pair that does not is left untouched.
                    boolean hasCommonPath = RecordResolver.resolveLastKey(keyChangeRecord, keyChangeList, index)
                            .equals(RecordResolver.resolveLastKey(nextKeyChangeRecord, keyChangeList, index));

                    if (hasCommonPath) {
                        // --- SUPERCHAIN RESOLUTION ---
                        KeyChangeRecord<K> currentFinalRecord = keyChangeRecord;
                        // Extends the earlier record through the records between the two indexes:
                        // an intermediate record continues the chain when it starts where the
                        // current end points and its previousTime equals the current end's time.
                        // With [A→B t1, B→C t2 prev t1, A→D t3], the record at index 2 finds A→B
                        // at index 0, index 1 extends it, and finalKeyTo becomes C.
                        if (prevIndex < index - 1) {
                            for (int i = prevIndex + 1; i < index; i++) {
                                KeyChangeRecord<K> intermediate = keyChangeList.get(i);
                                long finalTime = currentFinalRecord.time;
                                Long interPrevTime = intermediate.previousTime;
                                if (interPrevTime != null && finalTime == interPrevTime && util.CatalogUtils.areEqual(currentFinalRecord.to, intermediate.from)) {
                                    currentFinalRecord = intermediate;
                                }
                            }
                        }
                        K finalKeyTo = currentFinalRecord.to;


                        // The extended chain returns to the new record's source, so the new record
                        // is kept and becomes the one tracked for that key.
                        if (util.CatalogUtils.areEqual(finalKeyTo, nextKeyFrom)) {
                            // Chain comes back to its start: the current record takes the slot of nextKeyFrom.
                            if (logger.level.isEnabled()) {
                                logger.log("CHAIN: Complete chain found for " + nextKeyFrom + " (prev: " + prevKeyTo
                                        + " at " + prevIndex + "). Keeping original.");
                            }
                            foundRecords.put(nextKeyFrom, new Pair<>(nextKeyChangeRecord, index));
                        } else {
                            // In both remaining cases the new record is dropped from the sides'
                            // change sets through recordsToRemove.
                            recordsToRemove.add(nextKeyChangeRecord);

                            // The chain already ends where the new record points, so the new
                            // record adds nothing and its index is marked for removal from the
                            // list.
                            if (util.CatalogUtils.areEqual(finalKeyTo, nextKeyTo)) {
                                // Loop or No-op: final destination equals new destination
                                if (logger.level.isEnabled()) {
                                    logger.log("CHAIN: Loop/No-op detected " + finalKeyTo + " -> " + nextKeyTo + ". Dropping record.");
                                }
                                recordsIndexesToIgnore.add(index);
                            } else {
                                // Merge Chain: Update the last record with the new destination
                                // Path: finalKeyTo -> ... -> nextKeyTo
                                KeyChangeRecord<K> newChainRecord = new KeyChangeRecord<>(
                                        finalKeyTo,
                                        nextKeyChangeRecord.to,
                                        nextKeyChangeRecord.time,
                                        currentFinalRecord.time
                                );

                                if (logger.level.isEnabled()) {
                                    logger.log("CHAIN: Merging chain " + finalKeyTo + " -> ... -> " + nextKeyTo + ". New record: " + newChainRecord);
                                }
                                // The merged record replaces the new one in place, so the indexes
                                // of later records stay valid. Continuing the example, A→D t3
                                // becomes C→D t3 with previousTime t2, is tracked under C and
                                // added to both sides' change sets, while A→D itself goes to
                                // recordsToRemove.
                                keyChangeList.set(index, newChainRecord);
                                foundRecords.put(finalKeyTo, new Pair<>(newChainRecord, index));
                                inputChanges.add(newChainRecord);
                                outputChanges.add(newChainRecord);
                            }
                        }
                    }
                }
            } else {
                foundRecords.put(nextKeyFrom, new Pair<>(nextKeyChangeRecord, index));
            }
            index++;
        }

        // Remove marked duplicates
        int countToRemove = 0;
        // Each removal shifts later elements left, so the number of removals so far is subtracted:
        // marked indexes [2, 5] remove index 2, then index 4. Out-of-range positions are skipped
        // and not counted.
        for (Integer duplicateRecordIndex : recordsIndexesToIgnore) {
            int integer = duplicateRecordIndex - countToRemove;
            if (integer >= 0 && integer < keyChangeList.size()) {
                keyChangeList.remove(integer);
                countToRemove++;
            }
        }

        // ==========================================
        // 2. BRANCH DEDUPLICATION (Cycles / Duplicates)
        // ==========================================
        HashSet<K> staleKeyChanges = new HashSet<>();
        // Keyed by the (from, to) pair; holds the record with the greatest time seen so far for
        // that pair, except that a detected duplicate does not replace the stored record.
        HashMap<Pair<K, K>, KeyChangeRecord<K>> branchRecords = new HashMap<>();
        HashSet<KeyChangeRecord<K>> duplicatesToRemove = new HashSet<>();

        for (KeyChangeRecord<K> record : keyChangeList) {
            K from = record.from;
            long time = record.time;
            Long previousTime = record.previousTime;
            K to = record.to;
            Pair<K, K> keyPair = new Pair<>(from, to);

            KeyChangeRecord<K> existing = branchRecords.get(keyPair);
            // Two records for the same pair are duplicates only when both previousTime values are
            // non-null and equal; the one with the smaller time is removed, and on equal times the
            // record met later in the list is removed. With A→B t5 prev t2 and A→B t7 prev t2, the
            // t5 record goes. Records with differing or null previousTime all stay.
            if (existing != null && util.CatalogUtils.areEqual(previousTime, existing.previousTime) && previousTime != null) {
                // Same Branch A->B, same Ancestor T: drop the older record
                KeyChangeRecord<K> toDelete = (time > existing.time) ? existing : record;
                if (logger.level.isEnabled()) {
                    logger.log("BRANCH: Duplicate merge branch for " + record.from + "->" + to + ". Removing older: " + toDelete);
                }
                recordsToRemove.add(toDelete);
                duplicatesToRemove.add(toDelete);
            } else {
                if (existing == null || time > existing.time) {
                    branchRecords.put(keyPair, record);
                }
            }
        }
        // Duplicates leave the list here and have also reached recordsToRemove, so they are
        // dropped from the sides' change sets at the end.
        keyChangeList.removeAll(duplicatesToRemove);

        // ==========================================
        // 3. CHECK CHANGE RECORDS
        // ==========================================
        HashMap possibleIgnoredKeys = new HashMap<>();
        HashSet<KeyChangeRecord<K>> ignoredRecords = new HashSet<>();
        HashMap<K, RemoveInfo> possibleErrorKeys = new HashMap<>();
        HashMap emptyMap = new HashMap<>();
        // Cancellations found from a removed destination are held per anchor record and applied
        // only after the loop, so a later record with the same destination can withdraw them;
        // lastRecordsByKey remembers the last anchor seen per destination.
        HashMap<KeyChangeRecord<K>, RemoveRecords.KeySnapshot> possibleIgnoredRecords = new HashMap<>();
        HashMap<K, KeyChangeRecord<K>> lastRecordsByKey = new HashMap<>();

        // The loop runs from 0 through the index Unreachable.lastIndex returns, and only when that
        // index is non-negative.
        int lastRecordIndex = Unreachable.lastIndex(keyChangeList);
        if (lastRecordIndex >= 0) {
            for (int i = 0; i <= lastRecordIndex; i++) {
                KeyChangeRecord<K> keyChangeRecord = keyChangeList.get(i);
                K keyFrom = keyChangeRecord.from;
                K keyTo = keyChangeRecord.to;

                // Looks for a remove record on the destination key in either side's records,
                // taking the one RemoveRecords.getNewestRecord returns.
                RemoveInfo prevRemoveInfo = RemoveRecords.getNewestRecord(keyTo, inputKeyRecords, outputKeyRecords);
                if (prevRemoveInfo != null) {
                    // The change is cancelled only when keyRenamer accepts the source against the
                    // remove record, modifiedCheck rejects the destination, and recordJoinFunction
                    // accepts the pair; if any of these fails, the destination is marked stale
                    // instead.
                    if ((Boolean) keyRenamer.test(keyFrom, prevRemoveInfo) &&
                            !(Boolean) modifiedCheck.test(keyTo, prevRemoveInfo) &&
                            (Boolean) recordJoinFunction.apply(prevRemoveInfo, keyChangeRecord)) {
                        // --- STRICT PAST CHECK ---
                        HashSet<KeyChangeRecord<K>> possibleTempRecordIgnores = new HashSet<>();
                        HashMap possibleTempKeys = new HashMap<>();

                        if (logger.level.isEnabled()) {
                            logger.log("CONFLICT (PAST): keyTo match '" + keyTo + "' in remove records. Change record: " + keyChangeRecord);
                        }

                        // The anchor record and the time of its source key are collected first;
                        // RemoveRecords.recordTime writes into possibleTempKeys using both sides'
                        // remove maps.
                        possibleTempRecordIgnores.add(keyChangeRecord);
                        RemoveRecords.recordTime(keyChangeRecord.from, keyChangeRecord.time, inputKeyRecords, outputKeyRecords, possibleTempKeys);

                        // BACKWARD CHAIN TRAVERSAL (Strict)
                        KeyChangeRecord<K> currentRecord = keyChangeRecord;
                        // Walks backward over earlier records. One links when it ends where the
                        // current record starts, the anchor's and the current previousTime are
                        // non-null, and its time equals the current previousTime; the null checks
                        // come first because that comparison unboxes a Long. Unlinked records are
                        // skipped. With [A→B t1, B→C t2 prev t1] and a remove record on C, anchor
                        // B→C links to A→B, and the times for B and A are both collected.
                        int k = i - 1;
                        while (k > -1) {
                            KeyChangeRecord<K> prevRecord = keyChangeList.get(k);
                            K currentRecordKeyTo = currentRecord.from;
                            K prevRecordKeyTo = prevRecord.to;
                            K prevRecordKeyFrom = prevRecord.from;
                            if (util.CatalogUtils.areEqual(currentRecordKeyTo, prevRecordKeyTo)
                                    && keyChangeRecord.previousTime != null
                                    && currentRecord.previousTime != null
                                    && prevRecord.time == currentRecord.previousTime) {
                                // A linked predecessor whose source keyRenamer rejects breaks the
                                // whole chain: the destination goes stale and everything collected
                                // so far is discarded, though an empty snapshot is still stored
                                // below.
                                if (!(Boolean) keyRenamer.test(prevRecordKeyFrom, prevRemoveInfo)) {
                                    if (logger.level.isEnabled()) {
                                        logger.log("CONFLICT (PAST): Chain break at " + prevRecordKeyFrom
                                                + ". Remove record not actual for it. Considering delete as stale: " + keyTo);
                                    }
                                    staleKeyChanges.add(keyTo);
                                    possibleTempKeys.clear();
                                    possibleTempRecordIgnores.clear();
                                    break;
                                }
                                // A linked predecessor that recordJoinFunction rejects ends the
                                // walk but keeps what was already collected.
                                if ((Boolean) recordJoinFunction.apply(prevRemoveInfo, prevRecord)) {
                                    possibleTempRecordIgnores.add(prevRecord);
                                    RemoveRecords.recordTime(prevRecord.from, prevRecord.time, inputKeyRecords, outputKeyRecords, possibleTempKeys);
                                    currentRecord = prevRecord;
                                } else {
                                    break;
                                }
                            }
                            k--;
                        }

                        // Stored per anchor and applied only in the loop after this one, unless
                        // the same-destination check below withdraws it.
                        possibleIgnoredRecords.put(keyChangeRecord, new RemoveRecords.KeySnapshot<>(possibleTempRecordIgnores, possibleTempKeys));

                        if (logger.level.isEnabled()) {
                            logger.log("CONFLICT (PAST): Resolved. Ignoring " + possibleTempRecordIgnores.size() + " change records.");
                        }

                        // A second anchor with the same destination is checked against the
                        // previous one. If the previous anchor is a local record, the current one
                        // is record1; otherwise the previous one is. A local remove record on the
                        // destination withdraws record1's cancellations when both sources and
                        // times differ or recordJoinFunction rejects it with the current record;
                        // any remote remove record on the destination withdraws record2's. Each
                        // withdrawal also marks the destination in possibleErrorKeys.
                        KeyChangeRecord<K> prevKeyChangeRecord = lastRecordsByKey.get(keyTo);
                        if (prevKeyChangeRecord != null) {
                            KeyChangeRecord<K> keyChangeRecord1;
                            KeyChangeRecord<K> keyChangeRecord2;
                            if (inputChangeRecords.contains(prevKeyChangeRecord)) {
                                keyChangeRecord1 = keyChangeRecord;
                                keyChangeRecord2 = prevKeyChangeRecord;
                            } else {
                                keyChangeRecord1 = prevKeyChangeRecord;
                                keyChangeRecord2 = keyChangeRecord;
                            }

                            RemoveInfo ri = inputKeyRecords.get(keyTo);
                            if (ri != null && ((!util.CatalogUtils.areEqual(keyChangeRecord2.from, keyChangeRecord1.from) &&
                                    keyChangeRecord2.time != keyChangeRecord1.time) ||
                                    !(Boolean) recordJoinFunction.apply(ri, keyChangeRecord))) {
                                possibleErrorKeys.put(keyTo, prevRemoveInfo);
                                possibleIgnoredRecords.remove(keyChangeRecord1);
                            }
                            // This check runs independently of the one above, so both anchors can
                            // lose their cancellations.
                            if (outputKeyRecords.containsKey(keyTo)) {
                                possibleErrorKeys.put(keyTo, prevRemoveInfo);
                                possibleIgnoredRecords.remove(keyChangeRecord2);
                            }
                        }

                        // The current anchor becomes the one later records with this destination
                        // are compared against.
                        lastRecordsByKey.put(keyTo, keyChangeRecord);
                    } else {
                        if (logger.level.isEnabled()) {
                            SyncLogger.log("CONFLICT (PAST): remove record found for ", keyTo,
                                    " but it is NOT actual or older than change. Marking as stale.", logger);
                        }
                        // A remove record exists on the destination but fails the tests, so the
                        // destination is listed as stale and nothing is cancelled.
                        staleKeyChanges.add(keyTo);
                    }
                }

                // The mirror case: a remove record on the source key cancels this change and the
                // records continuing it forward, with times recorded for destination keys.
                RemoveInfo nextRemoveInfo = RemoveRecords.getNewestRecord(keyFrom, inputKeyRecords, outputKeyRecords);
                if (nextRemoveInfo != null) {
                    if ((Boolean) keyRenamer.test(keyTo, nextRemoveInfo) &&
                            !(Boolean) modifiedCheck.test(keyFrom, nextRemoveInfo) &&
                            (Boolean) recordJoinFunction.apply(nextRemoveInfo, keyChangeRecord)) {
                        HashSet<KeyChangeRecord<K>> possibleTempRecordIgnores = new HashSet<>();
                        HashMap possibleTempKeys = new HashMap<>();

                        if (logger.level.isEnabled()) {
                            logger.log("CONFLICT (FUTURE): keyFrom match '" + keyFrom + "' in remove records. Change record: " + keyChangeRecord);
                        }

                        possibleTempRecordIgnores.add(keyChangeRecord);
                        RemoveRecords.recordTime(keyChangeRecord.to, keyChangeRecord.time, inputKeyRecords, outputKeyRecords, possibleTempKeys);

                        // FORWARD CHAIN TRAVERSAL (Strict)
                        KeyChangeRecord<K> currentRecord = keyChangeRecord;
                        // Walks forward to the last index. A later record continues the chain when
                        // it starts where the current one ends and its non-null previousTime
                        // equals the current time. Each link must pass keyRenamer on its
                        // destination and recordJoinFunction, or the source goes stale and
                        // everything collected, anchor included, is discarded. An unlinked record
                        // that recordJoinFunction rejects stops the walk; one it accepts is
                        // stepped over.
                        int k = i + 1;
                        int lastIndex = Unreachable.lastIndex(keyChangeList);
                        // An anchor at the last index has nothing after it, so the walk is skipped
                        // and only the anchor is cancelled.
                        if (k <= lastIndex) {
                            while (true) {
                                KeyChangeRecord<K> nextRecord = keyChangeList.get(k);
                                if (util.CatalogUtils.areEqual(currentRecord.to, nextRecord.from) && nextRecord.previousTime != null && currentRecord.time == nextRecord.previousTime) {
                                    // The remove record has to cover every link of the chain, otherwise nothing is ignored
                                    if (!(Boolean) keyRenamer.test(nextRecord.to, nextRemoveInfo) ||
                                            !(Boolean) recordJoinFunction.apply(nextRemoveInfo, nextRecord)) {
                                        staleKeyChanges.add(keyFrom);
                                        possibleTempKeys.clear();
                                        possibleTempRecordIgnores.clear();
                                        break;
                                    }
                                    possibleTempRecordIgnores.add(nextRecord);
                                    RemoveRecords.recordTime(nextRecord.to, nextRecord.time, inputKeyRecords, outputKeyRecords, possibleTempKeys);
                                    currentRecord = nextRecord;
                                } else if (!(Boolean) recordJoinFunction.apply(nextRemoveInfo, nextRecord)) {
                                    break;
                                }
                                if (k == lastIndex) {
                                    break;
                                }
                                k++;
                            }
                        }
                        // Unlike the backward case, these cancellations apply at once and cannot
                        // be withdrawn by a later record.
                        ignoredRecords.addAll(possibleTempRecordIgnores);
                        possibleIgnoredKeys.putAll(possibleTempKeys);
                    } else {
                        if (logger.level.isEnabled()) {
                            SyncLogger.log("CONFLICT (FUTURE): remove record found for ", keyFrom,
                                    " but it is NOT actual or older than change. Marking as stale.", logger);
                        }
                        staleKeyChanges.add(keyFrom);
                    }
                }
            }
        }

        // Applies the backward cancellations that survived: each remaining snapshot contributes
        // its collected records and key times.
        for (Map.Entry<KeyChangeRecord<K>, RemoveRecords.KeySnapshot> entry : possibleIgnoredRecords.entrySet()) {
            RemoveRecords.KeySnapshot value = entry.getValue();
            ignoredRecords.addAll(value.keys);
            possibleIgnoredKeys.putAll(value.times);
        }

        // Cancelled records leave the list, but they are not in recordsToRemove, so the sides'
        // change sets keep them.
        keyChangeList.removeAll(ignoredRecords);

        // Groups what remains by source key, in list order; a key moved several times gets one
        // KeyRecord per move, carrying target, time and previousTime.
        HashMap<K, List<KeyChangeHistory.KeyRecord>> changeMap = new HashMap<>(keyChangeSet.size());
        for (KeyChangeRecord<K> keyChangeRecord : keyChangeList) {
            K keyFrom = keyChangeRecord.from;
            List<KeyChangeHistory.KeyRecord> records = changeMap.get(keyFrom);
            if (records == null) {
                records = new ArrayList<>();
                changeMap.put(keyFrom, records);
            }
            records.add(new KeyChangeHistory.KeyRecord(keyChangeRecord.to, keyChangeRecord.time, keyChangeRecord.previousTime));
        }
        KeyChangeHistory<K> keyChangeHistory = new KeyChangeHistory<>(
                keyChangeList,
                changeMap,
                staleKeyChanges,
                possibleIgnoredKeys,
                possibleErrorKeys,
                emptyMap
        );

        // Each record dropped as valid, folded into a chain or found as an older duplicate is
        // taken out of both to-add sets and listed for removal on each side it came from; a record
        // present on both sides is listed for both.
        for (KeyChangeRecord<K> record : recordsToRemove) {
            inputChanges.remove(record);
            outputChanges.remove(record);
            if (inputChangeRecords.contains(record)) {
                inputChangesForRemove.add(record);
            }
            if (outputChangeRecords.contains(record)) {
                outputChangesForRemove.add(record);
            }
        }

        return keyChangeHistory;
    }

    /**
     * Three passes: local items against remote items and files; remote items left without a local
     * partner; remote files with no item on either side. Decisions go into the task lists and the
     * add, remove and update collections. A local item with a remove record ends its handling in
     * the first pass, leaving its remote item for the second.
     */
    public final void planActions(
            StorageInfo storageInfo,
            HashMap<K, T> inputItems,
            HashMap<K, T> outputItems,
            HashMap<K, FileInfo> inputFiles,
            HashMap<K, FileInfo> outputFiles,
            RemoveMerge removeMerge,
            TaskState<K> taskState,
            SnapshotCopy<K> snapshot,
            PendingItemUpdates pendingUpdates,
            LinkedList<DeleteLocalTask> inputDeleteTasks,
            LinkedList<DeleteRemoteTask> outputDeleteTasks,
            LinkedList uploadTasks,
            LinkedList downloadTasks,
            HashMap<K, T> inputItemAdds,
            HashSet<K> inputItemRemoves,
            HashMap<K, ItemUpdate> inputItemUpdateMap,
            HashMap<K, T> outputItemAdds,
            HashSet<K> outputItemRemoves,
            HashMap<K, ItemUpdate> outputItemUpdateMap
    ) {
        // Remove records from the merge drive deletions in all three passes; in the first two, a
        // key also in the matching conflicts map has its remove record ignored.
        HashMap<K, RemoveInfo> inputRemoveRecords = (HashMap<K, RemoveInfo>) removeMerge.removeRecords;
        // Snapshot collections from which an entry is removed each time an already queued task
        // matches a decision.
        HashSet deleteTaskInfos = snapshot.deletedKeys;
        HashMap downloadTaskDistribution = snapshot.valueMap;
        HashMap uploadTaskDistribution = snapshot.keyCounts;

        // Remote items not yet paired with a local item; the first pass removes each key it pairs
        // or drops, and what remains feeds the second pass.
        HashMap<K, T> outputItemCopy = new HashMap<>(outputItems);
        for (Map.Entry<K, T> inputItemEntry : inputItems.entrySet()) {
            K key = inputItemEntry.getKey();
            T inputItem = inputItemEntry.getValue();
            boolean hasInputFile = inputFiles.containsKey(key);
            boolean hasOutputFile = outputFiles.containsKey(key);

            RemoveInfo prevRemoveInfo = inputRemoveRecords.get(key);
            if (((HashMap) removeMerge.inputConflicts).containsKey(key)) { // check for remove/modified conflict
                prevRemoveInfo = null;
            }

            // With a remove record: a delete already listed in taskState.activeKeys is left as is
            // and its key removed from snapshot.keys; otherwise an existing local file gets a
            // DeleteLocalTask, and with no file only the catalog entry goes. The continue leaves
            // the key in outputItemCopy, so the remote side is handled in the second pass.
            if (prevRemoveInfo != null) {
                if (taskState.activeKeys.contains(key)) { //file already queued to delete
                    if (logger.level.isEnabled()) {
                        SyncLogger.log("[", key, "] → SKIP DELETE LOCAL (task already queued)", logger);
                    }
                    snapshot.keys.remove(key);
                } else if (hasInputFile) {
                    if (logger.level.isEnabled()) {
                        SyncLogger.log("[", key, "] → DELETE LOCAL FILE (remove record found, file exists)", logger);
                    }
                    inputDeleteTasks.add(new DeleteLocalTask(0, key, null));
                } else {
                    if (logger.level.isEnabled()) {
                        SyncLogger.log("[", key, "] → REMOVE LOCAL ITEM (remove record found, no local file)", logger);
                    }
                    inputItemRemoves.add(key);
                }
                continue;
            }

            boolean outputAlreadyProcessed = false;
            // Without a remote file: if there is no local file either and TaskState.isConflicting
            // returns false, an unarchived item is dropped from both catalogs and an archived one
            // kept. Otherwise the file is uploaded unless an upload with the same key, storage and
            // modify time is already queued.
            if (!hasOutputFile) {
                if (!hasInputFile && !TaskState.isConflicting(taskState, key, inputItem.getModifyTime(), storageInfo, 4)) {
                    // No local file and no remote file: drop the item unless it is archived
                    if (!inputItem.isArchived()) {
                        if (logger.level.isEnabled()) {
                            SyncLogger.log("[", key,
                                    "] → REMOVE LOCAL ITEM (no local file, no remote file, not archived — orphan)", logger);
                        }
                        inputItemRemoves.add(key);
                        // The remote item is removed only if it was still in outputItemCopy, which
                        // also keeps the second pass from seeing it.
                        if (outputItemCopy.remove(key) != null) {
                            outputItemRemoves.add(key);
                        }
                    } else {
                        if (logger.level.isEnabled()) {
                            SyncLogger.log("[", key, "] → SKIP (no remote file, no local file, item is archived)", logger);
                        }
                    }
                } else {
                    long keyTime = inputItem.getModifyTime();
                    if (!taskState.keyToTask.containsKey(new UploadTaskInfo<>(key, storageInfo, keyTime))) {
                        if (logger.level.isEnabled()) {
                            SyncLogger.log("[", key,
                                    "] → UPLOAD (no remote file, local file exists or downloading from other storage)", logger);
                        }
                        // The upload flag is true when the remote catalog has no item for this
                        // key; outputAlreadyProcessed stops the conflict step below from queuing a
                        // second upload.
                        uploadTasks.add(TaskFactory.createUpload(taskFactory, key, !outputItems.containsKey(key), inputItem.getModifyTime(), 4));
                        outputAlreadyProcessed = true;
                    } else {
                        if (logger.level.isEnabled()) {
                            logger.log("[" + key + "] → SKIP UPLOAD (task already queued, modifyTime=" + keyTime + ")");
                        }
                        uploadTaskDistribution.remove(new UploadTaskInfo<>(key, storageInfo, keyTime));
                    }
                }
            }

            // No remote item: a remote file gets a remote catalog entry built from the local item;
            // either way nothing more is done for this key.
            T outputItem = outputItems.get(key);
            if (outputItem == null) {
                if (hasOutputFile) {
                    if (logger.level.isEnabled()) {
                        SyncLogger.log("[", key, "] → ADD REMOTE ITEM (remote file exists but no remote catalog entry)", logger);
                    }
                    outputItemAdds.put(key, inputItem);
                }
                continue;
            }

            outputItemCopy.remove(key);
            boolean downloadAlreadyCreated = false;
            // A remote file missing locally is downloaded for an unarchived item unless
            // TaskState.isConflicting reports a task, in which case its DownloadTaskInfo is
            // removed from snapshot.valueMap.
            if (hasOutputFile && !inputItem.isArchived() && !hasInputFile) {
                if (TaskState.isConflicting(taskState, key, outputItem.getModifyTime(), null, 12)) {
                    if (logger.level.isEnabled()) {
                        logger.log("[" + key + "] → SKIP DOWNLOAD (task already queued, modifyTime=" + outputItem.getModifyTime() + ")");
                    }
                    downloadTaskDistribution.remove(new DownloadTaskInfo(key, outputItem.getModifyTime()));
                } else {
                    if (logger.level.isEnabled()) {
                        SyncLogger.log("[", key, "] → DOWNLOAD (remote file exists, local file missing, not archived)", logger);
                    }
                    downloadTasks.add(TaskFactory.createDownloadDefault(taskFactory, key, inputItem, 4, outputItem.getModifyTime(), 24));
                    downloadAlreadyCreated = true;
                }
            }

            //input and output has items with key,
            //check conflict between them
            boolean inputNewer = catalog.isNewerThan(inputItem, outputItem);
            boolean changeRangeIntersects = catalog.isSameKeyRange(inputItem, outputItem);
            if (inputNewer || changeRangeIntersects) {
                ConflictPriority conflictPriority = catalog.mergeRecords(inputItem, outputItem);
                // EQUAL priority counts as a local win.
                boolean inputWins = conflictPriority == ConflictPriority.LOCAL_NEWER || conflictPriority == ConflictPriority.EQUAL;
                if (logger.level.isEnabled()) {
                    logger.log("[" + key + "] CONFLICT: itemsChanged=" + inputNewer + ", fileChanged=" + changeRangeIntersects
                            + ", priority=" + conflictPriority + ", hasLocalFile=" + hasInputFile + ", hasRemoteFile=" + hasOutputFile);
                }

                // Adjust conflict winner based on file existence
                boolean flipped = true;
                // The winner is swapped toward the side that has the file, and flipped then makes
                // the next step skip transfers and update only the catalog: a local win with only
                // a remote file puts (inputItem, outputItem) into inputItemUpdateMap.
                if (inputWins && !hasInputFile && hasOutputFile) {
                    // Input is newer but has no local file — flip to update local from remote file
                    if (logger.level.isEnabled()) {
                        SyncLogger.log("[", key, "] CONFLICT flip: local is newer but no local file, flipping to update local", logger);
                    }
                    inputWins = false;
                } else if (!inputWins && !hasOutputFile && hasInputFile) {
                    // Output is newer but has no remote file — flip to update remote from local file
                    if (logger.level.isEnabled()) {
                        SyncLogger.log("[", key, "] CONFLICT flip: remote is newer but no remote file, flipping to update remote", logger);
                    }
                    inputWins = true;
                } else {
                    flipped = false;
                }

                // File changed without a flip: transfer the file from the winning side,
                // unless a pending update already matches the local item.
                PendingItemUpdate pendingUpdate;
                // A transfer happens when the range check matched, no flip happened, the local
                // side wins or its item is unarchived or has a file, and the remote side wins or
                // no pending update has the local item's modify time. pendingUpdate is only read
                // on a local win, by short-circuit evaluation; a matching pending update turns a
                // local win into a catalog update.
                if (changeRangeIntersects && (inputWins || !inputItem.isArchived() || hasInputFile) && !flipped
                        && (!inputWins
                        || (pendingUpdate = (PendingItemUpdate) pendingUpdates.updatesByKey.get(key)) == null
                        || pendingUpdate.modifyTime != inputItem.getModifyTime())) {
                    // Upload, or skip when queued (removing its entry from snapshot.keyCounts) or
                    // when the earlier step already created one; either way the key ends here
                    // without a catalog update.
                    if (inputWins) {
                        if (taskState.keyToTask.containsKey(new UploadTaskInfo<>(key, storageInfo, inputItem.getModifyTime()))) {
                            if (logger.level.isEnabled()) {
                                SyncLogger.log("[", key, "] → SKIP UPLOAD for change (task already queued)", logger);
                            }
                            uploadTaskDistribution.remove(new UploadTaskInfo<>(key, storageInfo, inputItem.getModifyTime()));
                        } else if (!outputAlreadyProcessed) {
                            if (logger.level.isEnabled()) {
                                logger.log("[" + key + "] → UPLOAD for change (local wins, file changed: "
                                        + catalog.describeConflict(outputItem, inputItem) + ")");
                            }
                            uploadTasks.add(new UploadTask(
                                    key,
                                    2,
                                    catalog.describeConflict(outputItem, inputItem),
                                    true,
                                    inputItem.getModifyTime()
                            ));
                        } else {
                            if (logger.level.isEnabled()) {
                                SyncLogger.log("[", key, "] → SKIP UPLOAD for change (upload already created in this pass)", logger);
                            }
                        }
                        continue;
                    }
                    // Mirror for a remote win: download unless a task is reported or one was
                    // created above, then end the key.
                    if (TaskState.isConflicting(taskState, key, outputItem.getModifyTime(), null, 12)) {
                        if (logger.level.isEnabled()) {
                            SyncLogger.log("[", key, "] → SKIP DOWNLOAD for change (task already queued)", logger);
                        }
                        downloadTaskDistribution.remove(new DownloadTaskInfo(key, outputItem.getModifyTime()));
                    } else if (!downloadAlreadyCreated) {
                        if (logger.level.isEnabled()) {
                            logger.log("[" + key + "] → DOWNLOAD for change (remote wins, file changed: "
                                    + catalog.describeConflict(inputItem, outputItem) + ")");
                        }
                        downloadTasks.add(taskFactory.createDownload(
                                key,
                                outputItem,
                                2,
                                catalog.describeConflict(inputItem, outputItem),
                                true,
                                outputItem.getModifyTime())
                        );
                    } else {
                        if (logger.level.isEnabled()) {
                            SyncLogger.log("[", key, "] → SKIP DOWNLOAD for change (download already created in this pass)", logger);
                        }
                    }
                    continue;
                }

                // Catalog-only update: the first ItemUpdate argument is the item on the side being
                // updated, the second the winning item.
                if (inputWins) {
                    if (logger.level.isEnabled()) {
                        SyncLogger.log("[", key,
                                "] → UPDATE REMOTE ITEM (local wins, item-only change or pending update matched)", logger);
                    }
                    outputItemUpdateMap.put(key, new ItemUpdate<>(outputItem, inputItem));
                } else {
                    if (logger.level.isEnabled()) {
                        SyncLogger.log("[", key, "] → UPDATE LOCAL ITEM (remote wins, item-only change or archived+no-file)",
                                logger);
                    }
                    inputItemUpdateMap.put(key, new ItemUpdate<>(inputItem, outputItem));
                }
            }
        }

        // Second pass: remote items with no local item, plus those whose local item had a remove
        // record.
        for (Map.Entry<K, T> outputItemEntry : outputItemCopy.entrySet()) {
            K key = outputItemEntry.getKey();
            T outputItem = outputItemEntry.getValue();
            // Remove records come from the same map as in the first pass, but the veto uses
            // outputConflicts.
            RemoveInfo prevRemoveInfo = inputRemoveRecords.get(key);
            if (((HashMap) removeMerge.outputConflicts).containsKey(key)) { // check for remove/modified conflict
                prevRemoveInfo = null;
            }

            // The remote item is removed; its file gets a DeleteRemoteTask unless
            // taskState.pausedKeys already holds the key, in which case the key is removed from
            // snapshot.deletedKeys.
            if (prevRemoveInfo != null) {
                if (logger.level.isEnabled()) {
                    SyncLogger.log("[", key, "] → DELETE REMOTE (item not in local, remove record found)", logger);
                }
                outputItemRemoves.add(key);
                if (outputFiles.containsKey(key)) {
                    if (taskState.pausedKeys.contains(key)) {
                        //file already queued to delete
                        if (logger.level.isEnabled()) {
                            SyncLogger.log("[", key, "] → SKIP DELETE REMOTE (task already queued)", logger);
                        }
                        deleteTaskInfos.remove(key);
                    } else {
                        outputDeleteTasks.add(new DeleteRemoteTask(0, key, null));
                    }
                }
                continue;
            }

            // Items catalog.hasKey rejects for this storage get no decision on either side.
            if (!catalog.hasKey(key, outputItem, storageInfo)) {
                if (logger.level.isEnabled()) {
                    SyncLogger.log("[", key, "] → SKIP (sync not allowed for file)", logger);
                }
                continue;
            }

            // Only the remote catalog entry is dropped; nothing is added locally.
            if (!outputFiles.containsKey(key) && !inputFiles.containsKey(key)) {
                // Orphan: item is only in catalog, but no file exists on either side.
                if (logger.level.isEnabled()) {
                    SyncLogger.log("[", key, "] → REMOVE REMOTE ITEM (orphan remote catalog entry without actual file)", logger);
                }
                outputItemRemoves.add(key);
                continue;
            }

            if (logger.level.isEnabled()) {
                SyncLogger.log("[", key, "] → ADD LOCAL ITEM (item not in local, no remove record)", logger);
            }
            // Otherwise the remote item is added to the local catalog, and at most one transfer
            // follows: a download when only the remote file exists, an upload when only the local
            // one does, nothing when both exist.
            inputItemAdds.put(key, outputItem);

            if (!inputFiles.containsKey(key) && outputFiles.containsKey(key)) {
                if (TaskState.isConflicting(taskState, key, outputItem.getModifyTime(), null, 12)) {
                    if (logger.level.isEnabled()) {
                        logger.log("[" + key + "] → SKIP DOWNLOAD (task already queued, modifyTime=" + outputItem.getModifyTime() + ")");
                    }
                    downloadTaskDistribution.remove(new DownloadTaskInfo(key, outputItem.getModifyTime()));
                } else {
                    if (logger.level.isEnabled()) {
                        SyncLogger.log("[", key, "] → DOWNLOAD (remote file exists, local file missing)", logger);
                    }
                    downloadTasks.add(TaskFactory.createDownloadDefault(taskFactory, key, outputItem, 0, outputItem.getModifyTime(), 24));
                }
            }

            if (!outputFiles.containsKey(key) && inputFiles.containsKey(key)) {
                long keyTime = outputItem.getModifyTime();
                if (taskState.keyToTask.containsKey(new UploadTaskInfo<>(key, storageInfo, keyTime))) {
                    if (logger.level.isEnabled()) {
                        logger.log("[" + key + "] → SKIP UPLOAD (task already queued, modifyTime=" + outputItem.getModifyTime() + ")");
                    }
                    uploadTaskDistribution.remove(new UploadTaskInfo<>(key, storageInfo, outputItem.getModifyTime()));
                } else {
                    if (logger.level.isEnabled()) {
                        SyncLogger.log("[", key,
                                "] → UPLOAD (existing local file matches remote item without remote file)", logger);
                    }
                    // The upload uses the remote item's modify time and passes false for the flag
                    // that the first pass bases on a missing remote item.
                    uploadTasks.add(TaskFactory.createUpload(taskFactory, key, false, outputItem.getModifyTime(), 12));
                }
            }
        }

        // Third pass: remote files that neither catalog lists, skipping keys catalog.hasKey
        // rejects and keys with a queued remote move from them on this storage.
        for (Map.Entry<K, FileInfo> outputFileEntry : outputFiles.entrySet()) {
            K key = outputFileEntry.getKey();
            FileInfo outputFile = outputFileEntry.getValue();
            if (!inputItems.containsKey(key) && !outputItems.containsKey(key)) {
                if (!catalog.hasKey(key, null, storageInfo)) {
                    continue;
                }
                // Check if this file is part of a pending move too!
                boolean isMoving = false;
                for (MoveRemoteTaskInfo moveRemoteTaskInfo : taskState.failedKeys) {
                    if (moveRemoteTaskInfo.keyFrom.equals(key) &&
                            util.CatalogUtils.areEqual(moveRemoteTaskInfo.storageInfo, storageInfo)) {
                        isMoving = true;
                        break;
                    }
                }

                if (isMoving) {
                    continue;
                }

                // Check Remove Info for conflict
                if (inputRemoveRecords.containsKey(key)) {
                    if (taskState.pausedKeys.contains(key)) {
                        //file already queued to delete
                        if (logger.level.isEnabled()) {
                            SyncLogger.log("[", key, "] → SKIP DELETE REMOTE FILE (task already queued)", logger);
                        }
                        deleteTaskInfos.remove(key);
                    } else {
                        if (logger.level.isEnabled()) {
                            SyncLogger.log("[", key, "] → DELETE REMOTE FILE (orphan file found, match remove record)", logger);
                        }
                        outputDeleteTasks.add(new DeleteRemoteTask(1, key, null));
                    }
                    continue;
                }

                // New file: add it to both catalogs
                T restoredItem = catalog.openCursor(key, outputFile);
                if (logger.level.isEnabled()) {
                    SyncLogger.log("[", key, "] → ADD LOCAL/REMOTE ITEM (orphan remote file found)", logger);
                }
                inputItemAdds.put(key, restoredItem);
                outputItemAdds.put(key, restoredItem);
                if (TaskState.isConflicting(taskState, key, restoredItem.getModifyTime(), null, 12)) {
                    if (logger.level.isEnabled()) {
                        SyncLogger.log("[", key, "] → SKIP DOWNLOAD (task already queued)", logger);
                    }
                    downloadTaskDistribution.remove(new DownloadTaskInfo(key, restoredItem.getModifyTime()));
                } else {
                    if (logger.level.isEnabled()) {
                        SyncLogger.log("[", key, "] → DOWNLOAD (orphan remote file)", logger);
                    }
                    downloadTasks.add(TaskFactory.createDownloadDefault(taskFactory, key, restoredItem, 5, restoredItem.getModifyTime(), 8));
                }
            }
        }
    }
}
