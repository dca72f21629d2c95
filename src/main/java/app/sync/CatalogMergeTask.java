/*
 * Merges a local and a remote catalog into one plan of file tasks and record updates for each
 * side, as a Function applied to a SyncCalculator.MergeContext. Once the five required inputs are
 * found present, and after logging all inputs when the sink is enabled, apply runs six logged
 * steps: it merges restored records, builds a key change history through the owner's SyncPlanner,
 * settles duplicate keys, schedules moves, merges remove records and plans transfers and
 * deletions. The collections created up front start empty and collect what these steps and the
 * planner calls produce. A SnapshotCopy of the current tasks is shared by the planner calls and
 * the final lists, and the MergeResult is stored on the context that is returned.
 */
package app.sync;

import iw.Pair;
import files.FileId;
import jv.Function;
import store.history.CombinedCheck;
import store.history.HistoryUpdater;
import store.history.KeyChangeHistory;
import store.history.KeyRecordRules;
import store.history.ModifiedCheck;
import store.history.SnapshotCopy;
import store.history.SyncPlanner;
import syncengine.SyncCalculator;
import predicates.KeyRenamer;
import model.CatalogItem;
import model.FileInfo;
import model.ItemState;
import model.KeyChangeRecord;
import model.LocalCatalog;
import model.PendingItemUpdate;
import model.PendingItemUpdates;
import model.RemoteCatalog;
import model.RemoveInfo;
import model.RestoredRecord;
import result.LocalMergeOutput;
import result.MergeLists;
import result.MergeResult;
import result.RemoteMergeOutput;
import app.storage.StorageInfo;
import sync.IndentingLogger;
import sync.LogSink;
import sync.SyncResultLogger;
import transfer.DownloadTaskInfo;
import transfer.MoveLocalTaskInfo;
import transfer.MoveRemoteTaskInfo;
import transfer.TaskState;
import transfer.UploadTaskInfo;
import xw.CatalogUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;

/**
 * Keeps no state for a single merge: every accumulator lives inside apply, and the planner is read
 * from the owner on each call.
 */
public final class CatalogMergeTask implements Function {
    /**
     * Source of the SyncPlanner that supplies the key rules, the logger, the key index and the
     * planning calls used by apply.
     */
    public final SyncCalculator<Object, CatalogItem, Object> owner;

    public CatalogMergeTask(SyncCalculator<Object, CatalogItem, Object> owner) {
        this.owner = owner;
    }

    /**
     * Expects a SyncCalculator.MergeContext and returns that same object with its result field
     * set. Any other argument type fails at the first cast with a ClassCastException.
     */
    @Override
    public final Object apply(Object obj) {
        SyncCalculator.MergeContext myCtx = (SyncCalculator.MergeContext) obj;
        SyncPlanner syncPlanner = this.owner.planner;
        RemoteCatalog remoteCatalog = myCtx.remoteCatalog;
        // Inputs are checked in this order: remoteCatalog, remoteFiles, localCatalog,
        // currentTasks, pendingItemUpdates. The first one found null sends control to its matching
        // else branch at the end of the method, so nothing is logged or planned until all five
        // pass. storageInfo is not checked.
        if (remoteCatalog != null) {
            // These raw casts only retype the remote collections. Their elements are not checked
            // here, so an entry of the wrong type fails later, at the point where it is used.
            Map<Object, CatalogItem> remoteItems = (Map) remoteCatalog.items;
            Map<Object, RemoveInfo> remoteRemoves = (Map) remoteCatalog.removeRecords;
            Set<KeyChangeRecord> remoteKeyChanges = (Set) remoteCatalog.keyChangeRecords;
            Map<Object, RestoredRecord> remoteRestored = (Map) remoteCatalog.restoredRecords;
            // Remote file infos come from the context rather than from the remote catalog, while
            // local file infos are read from the local catalog.
            Map<Object, FileInfo> remoteFiles = myCtx.remoteFiles;
            if (remoteFiles != null) {
                LocalCatalog localCatalog = myCtx.localCatalog;
                if (localCatalog != null) {
                    Set<KeyChangeRecord> localKeyChanges = localCatalog.keyChangeRecords;
                    Map<Object, RestoredRecord> localRestored = localCatalog.restoredRecords;

                    TaskState taskState = myCtx.currentTasks;
                    if (taskState != null) {
                        PendingItemUpdates pendingItemUpdates = myCtx.pendingItemUpdates;
                        if (pendingItemUpdates != null) {
                            StorageInfo storageInfo = myCtx.storageInfo;
                            // Gives the rules that decide when restored and remove records are too
                            // old (isEmpty and isDeleted) and whether a remove record is relevant
                            // to a restored record.
                            KeyRecordRules<Object, CatalogItem> keyRecordRules = syncPlanner.catalog;
                            IndentingLogger logger = syncPlanner.logger;
                            
                            // The indent is reset to zero so the start banner sits at the left
                            // margin whatever the previous merge left behind. The banner is
                            // written through logError, while the rest of the dump uses logLine.
                            LogSink sink = logger.sink;
                            if (sink.isEnabled()) {
                                logger.indentLevel = 0;
                                sink.logError(logger.format("--- Starting Catalog Merge ---"));
                            }

                            // The whole input dump is guarded by isEnabled, so with logging off
                            // none of these collections are iterated. The step headers further
                            // down are logged and indented with no such check.
                            if (sink.isEnabled()) {
                                // Log all input data
                                logger.logAndIndent("Input Data");
                                logger.logLine("Storage Info: " + storageInfo);
                                
                                // Remote Catalog Items
                                logger.logAndIndent("Remote Catalog");
                                logger.logLine("Version: " + remoteCatalog.version);
                                logger.logLine("Modify Time: " + remoteCatalog.modifyTime);
                                
                                if (!remoteItems.isEmpty()) {
                                    logger.logLine("Items (" + remoteItems.size() + "):");
                                    for (Map.Entry<Object, CatalogItem> entry : remoteItems.entrySet()) {
                                        Object key = entry.getKey();
                                        Object item = entry.getValue();
                                        logger.logLine("  " + key + ": " + item);
                                    }
                                }
                                
                                if (!remoteRemoves.isEmpty()) {
                                    logger.logLine("Remove Records (" + remoteRemoves.size() + "):");
                                    for (Map.Entry<Object, RemoveInfo> entry : remoteRemoves.entrySet()) {
                                        Object key = entry.getKey();
                                        RemoveInfo removeInfo = entry.getValue();
                                        logger.logLine("  " + key + ": " + removeInfo);
                                    }
                                }
                                
                                if (!remoteRestored.isEmpty()) {
                                    logger.logLine("Restored Records (" + remoteRestored.size() + "):");
                                    for (Map.Entry<Object, RestoredRecord> entry : remoteRestored.entrySet()) {
                                        Object key = entry.getKey();
                                        RestoredRecord restoredRecord = entry.getValue();
                                        logger.logLine("  " + key + ": " + restoredRecord);
                                    }
                                }
                                
                                if (!remoteKeyChanges.isEmpty()) {
                                    logger.logLine("Key Change Records (" + remoteKeyChanges.size() + "):");
                                    for (KeyChangeRecord keyChange : remoteKeyChanges) {
                                        logger.logLine("  " + keyChange);
                                    }
                                }
                                logger.outdent("End of Remote Catalog");
                                
                                // Remote File Info
                                if (!remoteFiles.isEmpty()) {
                                    logger.logAndIndent("Remote Files (" + remoteFiles.size() + ")");
                                    for (Map.Entry<Object, FileInfo> entry : remoteFiles.entrySet()) {
                                        Object key = entry.getKey();
                                        FileInfo fileInfo = entry.getValue();
                                        logger.logLine("  " + key + ": " + fileInfo);
                                    }
                                    logger.outdent("End of Remote Files");
                                }
                                
                                // Local Catalog Items
                                Map<Object, CatalogItem> localItems = localCatalog.items;
                                Map<Object, RemoveInfo> localRemoves = localCatalog.removeRecords;
                                Map<Object, FileInfo> localFiles = localCatalog.files;
                                // The local section is written only when at least one of its five
                                // collections is non-empty. Each list inside it appears only when
                                // that list is non-empty.
                                if (!localItems.isEmpty() || !localFiles.isEmpty() || !localRemoves.isEmpty() || 
                                    !localRestored.isEmpty() || !localKeyChanges.isEmpty()) {
                                    logger.logAndIndent("Local Catalog");
                                    
                                    if (!localItems.isEmpty()) {
                                        logger.logLine("Items (" + localItems.size() + "):");
                                        for (Map.Entry<Object, CatalogItem> entry : localItems.entrySet()) {
                                            Object key = entry.getKey();
                                            Object item = entry.getValue();
                                            logger.logLine("  " + key + ": " + item);
                                        }
                                    }
                                    
                                    if (!localFiles.isEmpty()) {
                                        logger.logLine("Files (" + localFiles.size() + "):");
                                        for (Map.Entry<Object, FileInfo> entry : localFiles.entrySet()) {
                                            Object key = entry.getKey();
                                            FileInfo fileInfo = entry.getValue();
                                            logger.logLine("  " + key + ": " + fileInfo);
                                        }
                                    }
                                    
                                    if (!localRemoves.isEmpty()) {
                                        logger.logLine("Remove Records (" + localRemoves.size() + "):");
                                        for (Map.Entry<Object, RemoveInfo> entry : localRemoves.entrySet()) {
                                            Object key = entry.getKey();
                                            RemoveInfo removeInfo = entry.getValue();
                                            logger.logLine("  " + key + ": " + removeInfo);
                                        }
                                    }
                                    
                                    if (!localRestored.isEmpty()) {
                                        logger.logLine("Restored Records (" + localRestored.size() + "):");
                                        for (Map.Entry<Object, RestoredRecord> entry : localRestored.entrySet()) {
                                            Object key = entry.getKey();
                                            RestoredRecord restoredRecord = entry.getValue();
                                            logger.logLine("  " + key + ": " + restoredRecord);
                                        }
                                    }
                                    
                                    if (!localKeyChanges.isEmpty()) {
                                        logger.logLine("Key Change Records (" + localKeyChanges.size() + "):");
                                        for (KeyChangeRecord keyChange : localKeyChanges) {
                                            logger.logLine("  " + keyChange);
                                        }
                                    }
                                    logger.outdent("End of Local Catalog");
                                }
                                
                                // Current Task State
                                HashMap<UploadTaskInfo, Object> currentUploads = taskState.keyToTask;
                                // The TaskState field names do not match how they are logged.
                                // keyToTask is listed as uploads, infoToRecord as downloads,
                                // activeKeys and pausedKeys as local and remote deletes, and
                                // deletedKeys and failedKeys as local and remote moves.
                                HashMap<DownloadTaskInfo, Object> currentDownloads = taskState.infoToRecord;
                                Set<Object> currentDeletes = taskState.activeKeys;
                                Set<Object> deletesRemote = taskState.pausedKeys;
                                HashSet<MoveLocalTaskInfo> moveLocal = taskState.deletedKeys;
                                HashSet<MoveRemoteTaskInfo> moveRemote = taskState.failedKeys;
                                
                                // The task section is skipped entirely when all six task
                                // collections are empty.
                                if (!currentUploads.isEmpty() || !currentDownloads.isEmpty() || 
                                    !currentDeletes.isEmpty() || !deletesRemote.isEmpty() || 
                                    !moveLocal.isEmpty() || !moveRemote.isEmpty()) {
                                    logger.logAndIndent("Current File Tasks");
                                    
                                    if (!currentUploads.isEmpty()) {
                                        logger.logLine("Upload (" + currentUploads.size() + "):");
                                        for (Map.Entry<UploadTaskInfo, Object> entry : currentUploads.entrySet()) {
                                            logger.logLine("  " + entry);
                                        }
                                    }
                                    
                                    if (!currentDownloads.isEmpty()) {
                                        logger.logLine("Download (" + currentDownloads.size() + "):");
                                        for (Map.Entry<DownloadTaskInfo, Object> entry : currentDownloads.entrySet()) {
                                            logger.logLine("  " + entry);
                                        }
                                    }
                                    
                                    if (!currentDeletes.isEmpty()) {
                                        logger.logLine("Delete Local (" + currentDeletes.size() + "):");
                                        for (Object key : currentDeletes) {
                                            logger.logLine("  " + key);
                                        }
                                    }
                                    
                                    if (!deletesRemote.isEmpty()) {
                                        logger.logLine("Delete Remote (" + deletesRemote.size() + "):");
                                        for (Object key : deletesRemote) {
                                            logger.logLine("  " + key);
                                        }
                                    }
                                    
                                    if (!moveLocal.isEmpty()) {
                                        logger.logLine("Move Local (" + moveLocal.size() + "):");
                                        for (MoveLocalTaskInfo entry : moveLocal) {
                                            logger.logLine("  " + entry);
                                        }
                                    }
                                    
                                    if (!moveRemote.isEmpty()) {
                                        logger.logLine("Move Remote (" + moveRemote.size() + "):");
                                        for (MoveRemoteTaskInfo entry : moveRemote) {
                                            logger.logLine("  " + entry);
                                        }
                                    }
                                    logger.outdent("End of Current File Tasks");
                                }
                                
                                // Pending Item Updates
                                Map<Object, PendingItemUpdate> pendingUpdates = pendingItemUpdates.updates;
                                // Pending updates are keyed like catalog items, and each entry is
                                // logged as key and update.
                                if (!pendingUpdates.isEmpty()) {
                                    logger.logAndIndent("Pending Item Updates (" + pendingUpdates.size() + ")");
                                    for (Map.Entry<Object, PendingItemUpdate> entry : pendingUpdates.entrySet()) {
                                        Object key = entry.getKey();
                                        PendingItemUpdate update = entry.getValue();
                                        logger.logLine("  " + key + ": " + update);
                                    }
                                    logger.outdent("End of Pending Item Updates");
                                }
                                
                                logger.outdent("End of Input Data");
                                logger.logLine("----------------------------");
                            }

                            // These are read again outside the logging block because the copies
                            // inside it are scoped to that block. The merge itself needs them
                            // whether or not logging is on.
                            Map<Object, CatalogItem> localItems = localCatalog.items;
                            Map<Object, FileInfo> localFiles = localCatalog.files;
                            Map<Object, RemoveInfo> localRemoves = localCatalog.removeRecords;
                            // Task lists that scheduleMoves (moves) and planActions (uploads,
                            // downloads, deletes) fill. They are then passed together into
                            // MergeLists.
                            LinkedList uploadTasks = new LinkedList<>();
                            LinkedList downloadTasks = new LinkedList<>();
                            LinkedList deleteLocalTasks = new LinkedList<>();
                            LinkedList deleteRemoteTasks = new LinkedList<>();
                            LinkedList moveLocalTasks = new LinkedList<>();
                            LinkedList moveRemoteTasks = new LinkedList<>();
                            HashMap localRemovalMap = new HashMap<>();
                            HashSet localRemovalSet = new HashSet<>();
                            HashMap localRenameMap = new HashMap<>();
                            LinkedList localKeyChangeTasks = new LinkedList<>();
                            HashMap remoteRemovalMap = new HashMap<>();
                            HashSet remoteRemovalSet = new HashSet<>();
                            HashMap remoteRenameMap = new HashMap<>();
                            LinkedList remoteKeyChangeTasks = new LinkedList<>();
                            HashMap<Object, RemoveInfo> localRemovesToUpload = new HashMap<>();
                            HashMap<Object, RemoveInfo> remoteRemovesToDownload = new HashMap<>();
                            HashSet<Pair<Object, RemoveInfo>> localRemovesToUpdate = new HashSet<>();
                            HashSet<Pair<Object, RemoveInfo>> remoteRemovesToUpdate = new HashSet<>();
                            HashMap<Object, RestoredRecord> localRestoredToUpload = new HashMap<>();
                            HashMap<Object, RestoredRecord> remoteRestoredToDownload = new HashMap<>();
                            HashSet<Pair<Object, RestoredRecord>> localRestoredToUpdate = new HashSet<>();
                            HashSet<Pair<Object, RestoredRecord>> remoteRestoredToUpdate = new HashSet<>();
                            // Passed empty into buildChangeSet and applyChange. They are next read
                            // when the local output (moved content) and the remote output
                            // (outdated content) are built.
                            HashSet keysWithMovedContent = new HashSet<>();
                            HashSet keysWithOutdatedContent = new HashSet<>();
                            HashSet<Object> localChangedKeys = new HashSet<>();
                            HashSet<Object> remoteChangedKeys = new HashSet<>();
                            // Filled only through applyChange in Step 3, and carried only in the
                            // local output.
                            LinkedList changesToApplyLocally = new LinkedList<>();
                            // Step headers are logged and indented whether or not the sink is
                            // enabled, and each is closed by a matching outdent.
                            logger.logAndIndent("Step 1: Merging Restored Records");
                            // Starts as a copy of the local records. Below, remote records replace
                            // entries where the remote side is newer, and remote-only keys are
                            // added.
                            HashMap<Object, RestoredRecord> mergedRestoredFiles = new HashMap<>(localRestored);
                            for (Map.Entry<Object, RestoredRecord> entry : localRestored.entrySet()) {
                                Object key = entry.getKey();
                                RestoredRecord localRestoredInfo = entry.getValue();
                                RestoredRecord remoteRestoredInfo = remoteRestored.get(key);
                                if (remoteRestoredInfo != null) {
                                    // Equal times mean the two sides agree: nothing is scheduled
                                    // for either side, and the merged map keeps the local record.
                                    if (localRestoredInfo.modifyTime != remoteRestoredInfo.modifyTime) {
                                        // Local newer, for example local time 5 and remote time 3.
                                        // The merged map keeps the local record, the remote side
                                        // gets the local record, and (key, remote record) goes
                                        // into the remote update set.
                                        if (localRestoredInfo.modifyTime > remoteRestoredInfo.modifyTime) {
                                            Pair<Object, RestoredRecord> pair = new Pair<>(key, remoteRestoredInfo);
                                            remoteRestoredToUpdate.add(pair);
                                            remoteRestoredToDownload.put(key, localRestoredInfo);
                                        }
                                        else {
                                            // Remote newer, for example local time 3 and remote
                                            // time 5. The merged map takes the remote record, the
                                            // local side gets it, and (key, local record) goes
                                            // into the local update set.
                                            mergedRestoredFiles.put(key, remoteRestoredInfo);
                                            Pair<Object, RestoredRecord> pair = new Pair<>(key, localRestoredInfo);
                                            localRestoredToUpdate.add(pair);
                                            localRestoredToUpload.put(key, remoteRestoredInfo);
                                        }
                                    }
                                } else {
                                    // A key restored only locally is sent to the remote side as it
                                    // is.
                                    remoteRestoredToDownload.put(key, localRestoredInfo);
                                }
                            }
                            // Adds the remote-only keys. Keys present on both sides were already
                            // handled in the first loop, so no key is processed twice.
                            for (Map.Entry<Object, RestoredRecord> entry : remoteRestored.entrySet()) {
                                Object key = entry.getKey();
                                if (!localRestored.containsKey(key)) {
                                    RestoredRecord restoredRecord = entry.getValue();
                                    mergedRestoredFiles.put(key, restoredRecord);
                                    localRestoredToUpload.put(key, restoredRecord);
                                }
                            }
                            // Removals are collected first and applied after the scan, because
                            // removing from a HashMap while iterating its entrySet would throw a
                            // ConcurrentModificationException. Too-old records and not-relevant
                            // records are handled differently, so they are kept in separate sets.
                            HashSet<Pair<Object, RestoredRecord>> restoredToRemove = new HashSet<>();
                            HashSet<Object> restoredKeysToRemove = new HashSet<>();
                            for (Map.Entry<Object, RestoredRecord> entry : mergedRestoredFiles.entrySet()) {
                                Object key = entry.getKey();
                                RestoredRecord restoredRecord = entry.getValue();
                                // A record judged too old by the rules is dropped everywhere in
                                // the loop below. The continue skips the relevance check for it.
                                if (keyRecordRules.isEmpty(restoredRecord)) {
                                    if (sink.isEnabled()) {
                                        MergeLogs.log("[", key, "] -> IGNORE MERGED RESTORE RECORD (too old)", logger);
                                    }
                                    Pair<Object, RestoredRecord> pair = new Pair<>(key, restoredRecord);
                                    restoredToRemove.add(pair);
                                    continue;
                                }
                                RemoveInfo localRemoveInfo = localRemoves.get(key);
                                RemoveInfo remoteRemoveInfo = remoteRemoves.get(key);
                                // If a remove record exists for the key on either side and the
                                // rules say it is not relevant to this restored record, the key
                                // leaves the merged map. The per-side maps are left as they are.
                                if ((localRemoveInfo != null && !keyRecordRules.isRelevantTo(localRemoveInfo, restoredRecord)) ||
                                        (remoteRemoveInfo != null && !keyRecordRules.isRelevantTo(remoteRemoveInfo, restoredRecord))) {
                                    if (sink.isEnabled()) {
                                        MergeLogs.log("[", key, "] -> IGNORE MERGED RESTORE RECORD (not actual)", logger);
                                    }
                                    restoredKeysToRemove.add(key);
                                }
                            }
                            // Each too-old record is removed from the merged map and from both
                            // per-side maps. The pair, which holds the merged record, goes into
                            // the update set of each side that had the key. For example, a key
                            // restored only locally lands only in localRestoredToUpdate.
                            for (Pair<Object, RestoredRecord> pair : restoredToRemove) {
                                Object key = pair.first;
                                mergedRestoredFiles.remove(key);
                                localRestoredToUpload.remove(key);
                                remoteRestoredToDownload.remove(key);
                                if (localRestored.containsKey(key)) {
                                    localRestoredToUpdate.add(pair);
                                }
                                if (remoteRestored.containsKey(key)) {
                                    remoteRestoredToUpdate.add(pair);
                                }
                            }
                            // Here only the merged map shrinks, so the record is still sent to the
                            // sides that were scheduled to get it.
                            for (Object key : restoredKeysToRemove) {
                                mergedRestoredFiles.remove(key);
                            }
                            logger.outdent("End of Step 1: Merging Restored Records");

                            // Built from both sides' items and files and the pruned restored
                            // records. It is shared by the KeyRenamer in Step 2 and the isActual
                            // test in Step 5, so it must be built after Step 1 finishes.
                            CombinedCheck combinedCheck = new CombinedCheck(remoteItems, syncPlanner, localItems, remoteFiles, localFiles, mergedRestoredFiles);

                            // Taken before any planning. The same copy goes to scheduleMoves and
                            // planActions, and its maps and sets feed the uploaded and downloaded
                            // keys and MergeLists at the end.
                            SnapshotCopy snapshot = new SnapshotCopy<>(taskState);

                            logger.logAndIndent("Step 2: Merging Key Change Records");
                            // Both sides' remove and key change records are combined into one
                            // history. The four key sets are passed empty, and the resulting
                            // history drives key resolution in Steps 3 to 5.
                            KeyChangeHistory keyChangeHistory = syncPlanner.buildChangeSet(localRemoves, remoteRemoves, localKeyChanges, remoteKeyChanges, new KeyRenamer(1, syncPlanner, combinedCheck), new ModifiedCheck(syncPlanner, mergedRestoredFiles), keysWithMovedContent, keysWithOutdatedContent, localChangedKeys, remoteChangedKeys);

                            // Raw view of the history's cursor map. Step 3 writes into it with
                            // put, which overrides any state already stored for the same key.
                            HashMap itemStates = keyChangeHistory.cursors;

                            logger.outdent("End of Step 2: Merging Key Change Records");

                            logger.logAndIndent("Step 3: Processing Key Duplicates");

                            HistoryUpdater<Object, CatalogItem> keyIndex = syncPlanner.keyIndex;
                            // keyIndex supplies applyChange. Its repository supplies new file ids,
                            // and its rules supply the current time for records created here.
                            RecordSource<Object> repository = keyIndex.keyIndex;
                            KeyRecordRules<Object, CatalogItem> rules = keyIndex.rules;

                            // Remote files whose key resolves to another remote file with a different local state
                            for (Map.Entry<Object, FileInfo> entry : remoteFiles.entrySet()) {
                                Object key = entry.getKey();
                                // A remote file time of zero or less is replaced by the remote
                                // item's modifyTime when that item exists. For example, file time
                                // 0 and item time 42 resolve the key at 42. With no item, the file
                                // time stays and the revision stays null.
                                long remoteModifyTime = entry.getValue().modifyTime;
                                CatalogItem remoteItem = remoteItems.get(key);

                                Long remoteRevision = null;
                                if (remoteItem != null) {
                                    remoteRevision = remoteItem.revision();
                                    if (remoteModifyTime <= 0) {
                                        remoteModifyTime = remoteItem.modifyTime();
                                    }
                                }

                                // Asks the history which key this file's key stands for at that
                                // time and revision. Only the key of the answer is used.
                                Object actualKey = keyChangeHistory.resolveKeyAt(key, remoteModifyTime, remoteRevision).key;

                                // A conflict needs both conditions: the key resolves elsewhere,
                                // and another remote file already sits at the resolved key. In
                                // that case two remote files would land on one key.
                                if (!CatalogUtils.isEqual(actualKey, key) && remoteFiles.containsKey(actualKey)) {

                                    FileInfo duplicateFile = remoteFiles.get(actualKey);

                                    Long duplicateModifyTime = null;
                                    if (duplicateFile != null) {
                                        duplicateModifyTime = duplicateFile.modifyTime;
                                    }
                                    FileInfo localFile = localFiles.get(actualKey);
                                    Long localFileModifyTime = null;
                                    if (localFile != null) {
                                        localFileModifyTime = localFile.modifyTime;
                                    }
                                    // For example, the remote file at the resolved key has time 7
                                    // while the local file there has time 9, or there is no local
                                    // file: the times differ, so a replacement record is built. If
                                    // both are 7, the pair is left alone.
                                    if (!CatalogUtils.isEqual(duplicateModifyTime, localFileModifyTime)) {
                                        // An existing local key change record for the resolved key
                                        // keeps its key, time and revision in the replacement.
                                        // Otherwise the replacement uses the current time, the
                                        // resolved key and no revision. Either way it points to a
                                        // fresh file id.
                                        KeyChangeRecord existingRecord = keyChangeHistory.findRecord(actualKey, localKeyChanges);

                                        Object recordKey;
                                        long recordTime;
                                        Long recordRevision;
                                        if (existingRecord != null) {
                                            recordKey = existingRecord.key;
                                            recordTime = existingRecord.time;
                                            recordRevision = existingRecord.revision;
                                        }
                                        else {
                                            recordTime = rules.currentTime();
                                            recordKey = actualKey;
                                            recordRevision = null;
                                        }

                                        FileId newFileId = repository.fileIdFor(actualKey);

                                        KeyChangeRecord replacement = new KeyChangeRecord<>(recordKey, newFileId, recordTime, recordRevision);

                                        if (sink.isEnabled()) {
                                            logger.logLine("DUPLICATE (REMOTE): Conflict detected for " + actualKey + ". Replacing local record " + existingRecord + " with " + replacement);
                                        }

                                        // Receives the record being replaced (null when none
                                        // existed), its replacement, the local removes, the
                                        // history and six accumulators. Any effects therefore land
                                        // in the outputs assembled later.
                                        keyIndex.applyChange(
        existingRecord,
        replacement,
        actualKey,
        localRemoves,
        keyChangeHistory,
        keysWithMovedContent,
        keysWithOutdatedContent,
        localRestoredToUpload,
        remoteRestoredToDownload,
        changesToApplyLocally
    );

                                        // Scans local items in HashMap order and takes the first
                                        // whose key, resolved at its own time and revision, equals
                                        // the resolved key. If several match, which one is found
                                        // is unspecified.
                                        CatalogItem localMatch = null;

                                        for (Map.Entry<Object, CatalogItem> item : localItems.entrySet()) {
                                            Object itemKey = item.getKey();
                                            CatalogItem localItem = item.getValue();
                                            if (CatalogUtils.isEqual(keyChangeHistory.resolveKeyAt(itemKey, localItem.modifyTime(), localItem.revision()).key, actualKey)) {
                                                localMatch = localItem;
                                                break;
                                            }
                                        }

                                        Long localMatchTime = null;
                                        if (localMatch != null) {
                                            localMatchTime = localMatch.modifyTime();
                                        }

                                        Long remoteItemTime = null;
                                        if (remoteItem != null) {
                                            remoteItemTime = remoteItem.modifyTime();
                                        }

                                        // The resolved key gets a new cursor, holding the
                                        // replacement time and file id, only when the matched
                                        // local item's time equals the remote item's time under
                                        // this file's key. Otherwise the rename stays limited to
                                        // the applied record change.
                                        if (CatalogUtils.isEqual(localMatchTime, remoteItemTime)) {
                                            if (sink.isEnabled()) {
                                                logger.logLine("DUPLICATE (REMOTE): Local item matches remote duplicate. Scheduling local rename: " + actualKey + " -> " + newFileId);
                                            }
                                            long replacementTime = replacement.time;
                                            itemStates.put(actualKey, new ItemState<>(replacementTime, newFileId));
                                        }
                                    }
                                }
                            }

                            // Mirrors the remote pass for local items: a local item whose key
                            // resolves to another key that also holds a local item.
                            for (Map.Entry<Object, CatalogItem> entry : localItems.entrySet()) {
                                Object key = entry.getKey();

                                CatalogItem localItem = entry.getValue();
                                long localModifyTime = localItem.modifyTime();
                                Long localRevision = localItem.revision();

                                Object actualKey = keyChangeHistory.resolveKeyAt(key, localModifyTime, localRevision).key;

                                if (!CatalogUtils.isEqual(actualKey, key)) {
                                    if (localItems.containsKey(actualKey)) {
                                        // The resolved key is resolved once more, at the original
                                        // item's time and revision. Only if that second result is
                                        // also a local item key is a conflict recorded. For
                                        // example, "a" resolves to "b" and "b" resolves to itself.
                                        if (localItems.containsKey(keyChangeHistory.resolveKeyAt(actualKey, localModifyTime, localRevision).key)) {
                                            KeyChangeRecord existingRecord = keyChangeHistory.findRecord(actualKey, localKeyChanges);

                                            Object recordKey;
                                            long recordTime;
                                            Long recordRevision;
                                            if (existingRecord != null) {
                                                recordKey = existingRecord.key;
                                                recordTime = existingRecord.time;
                                                recordRevision = existingRecord.revision;
                                            }
                                            else {
                                                recordTime = rules.currentTime();
                                                recordKey = actualKey;
                                                recordRevision = null;
                                            }

                                            FileId newFileId = repository.fileIdFor(actualKey);

                                            KeyChangeRecord replacement = new KeyChangeRecord<>(recordKey, newFileId, recordTime, recordRevision);

                                            if (sink.isEnabled()) {
                                                logger.logLine("DUPLICATE (LOCAL): Conflict detected for " + actualKey + ". Replacing local record " + existingRecord + " with " + replacement);
                                            }

                                            keyIndex.applyChange(
        existingRecord,
        replacement,
        actualKey,
        localRemoves,
        keyChangeHistory,
        keysWithMovedContent,
        keysWithOutdatedContent,
        localRestoredToUpload,
        remoteRestoredToDownload,
        changesToApplyLocally
    );

                                            // The first remote item, in HashMap order, whose
                                            // resolved key equals the conflicting key.
                                            CatalogItem remoteMatch = null;
                                            for (Map.Entry<Object, CatalogItem> remoteEntry : remoteItems.entrySet()) {
                                                Object remoteKey = remoteEntry.getKey();
                                                CatalogItem remoteItem = remoteEntry.getValue();
                                                if (CatalogUtils.isEqual(keyChangeHistory.resolveKeyAt(remoteKey, remoteItem.modifyTime(), remoteItem.revision()).key, actualKey)) {
                                                    remoteMatch = remoteItem;
                                                    break;
                                                }
                                            }

                                            // Unlike the remote pass, a missing remote match
                                            // leaves the cursor unchanged. A new cursor needs a
                                            // remote match whose time equals this local item's
                                            // time.
                                            if (remoteMatch != null && remoteMatch.modifyTime() == localItem.modifyTime()) {
                                                if (sink.isEnabled()) {
                                                    logger.logLine("DUPLICATE (LOCAL): Remote item matches local duplicate. Scheduling local rename: " + actualKey + " -> " + newFileId);
                                                }
                                                long replacementTime = replacement.time;
                                                itemStates.put(actualKey, new ItemState<>(replacementTime, newFileId));
                                            }
                                        }
                                    }
                                }
                            }

                            logger.outdent("End of Step 3: Processing Key Duplicates");

                            logger.logAndIndent("Step 4: Applying Key Change History");

                            // The updated maps are pre-sized to their inputs. They start empty and
                            // are filled by scheduleMoves.
                            int localItemsCount = localItems.size();
                            HashMap<Object, CatalogItem> updatedLocalItems = new HashMap<>(localItemsCount);

                            int remoteItemsCount = remoteItems.size();
                            HashMap<Object, CatalogItem> updatedRemoteItems = new HashMap<>(remoteItemsCount);
                            int localFilesCount = localFiles.size();
                            HashMap<Object, FileInfo> updatedLocalFiles = new HashMap<>(localFilesCount);
                            int remoteFilesCount = remoteFiles.size();
                            HashMap<Object, FileInfo> updatedRemoteFiles = new HashMap<>(remoteFilesCount);
                            // Reads the original maps and the key history, then writes the four
                            // updated maps and the four move and key change task lists. Step 6
                            // uses only the updated maps, so items are planned under their keys
                            // after the moves.
                            syncPlanner.scheduleMoves(storageInfo, localItems, remoteItems, localFiles, remoteFiles,
        keyChangeHistory, updatedLocalItems, updatedRemoteItems,
        updatedLocalFiles, updatedRemoteFiles, taskState, snapshot,
        moveLocalTasks, moveRemoteTasks, localKeyChangeTasks, remoteKeyChangeTasks
    );
                            // A remote item moved by a key change is planned with its new key's time, which the remote
                            // result stamps on it (so an update of the local item from it keeps that time).
                            for (Object change : remoteKeyChangeTasks) {
                                // Each remote key change task is treated as a Pair whose second
                                // element is an ItemState; any other shape throws a
                                // ClassCastException. Only SettingValue items are rebuilt. Every
                                // other field is copied, and absent or other items are left as
                                // they are.
                                ItemState state = (ItemState) ((Pair) change).second;
                                if (updatedRemoteItems.get(state.key) instanceof settings.SettingValue v) {
                                    updatedRemoteItems.put(state.key, new settings.SettingValue(v.title, v.artist, v.album, v.albumArtist, v.trackNumber, v.discNumber,
                                            v.genres, v.comment, v.lyrics, v.duration, v.size, v.dateAdded, v.modifyDate, state.time, v.lastCoverModifyTime, v.archived));
                                }
                            }

                            logger.outdent("End of Step 4: Applying Key Change History");

                            logger.logAndIndent("Step 5: Merging Remove Records");

                            // Same scheme as Step 1, but for remove records, starting from a copy
                            // of the local records.
                            HashMap<Object, RemoveInfo> mergedRemoveRecords = new HashMap<>(localRemoves);
                            for (Map.Entry<Object, RemoveInfo> entry : localRemoves.entrySet()) {
                                Object key = entry.getKey();
                                RemoveInfo localRemoveInfo = entry.getValue();
                                RemoveInfo remoteRemoveInfo = remoteRemoves.get(key);
                                if (remoteRemoveInfo != null) {
                                    // Equal times change nothing. For example, local time 8 and
                                    // remote time 12 makes the remote record win: it is merged and
                                    // sent to the local side, and (key, local record) is marked
                                    // for update. Local 12 and remote 8 goes the other way.
                                    if (localRemoveInfo.modifyTime != remoteRemoveInfo.modifyTime) {
                                        if (localRemoveInfo.modifyTime <= remoteRemoveInfo.modifyTime) {
                                            mergedRemoveRecords.put(key, remoteRemoveInfo);
                                            Pair<Object, RemoveInfo> pairToUpdate = new Pair<>(key, localRemoveInfo);
                                            localRemovesToUpdate.add(pairToUpdate);
                                            localRemovesToUpload.put(key, remoteRemoveInfo);
                                        }
                                        else {
                                            Pair<Object, RemoveInfo> pairToUpdate = new Pair<>(key, remoteRemoveInfo);
                                            remoteRemovesToUpdate.add(pairToUpdate);
                                            remoteRemovesToDownload.put(key, localRemoveInfo);
                                        }
                                    }
                                } else {
                                    // A remove that exists only locally is sent to the remote
                                    // side.
                                    remoteRemovesToDownload.put(key, localRemoveInfo);
                                }
                            }
                            // Remote-only removes are merged and sent to the local side.
                            for (Map.Entry<Object, RemoveInfo> entry : remoteRemoves.entrySet()) {
                                Object key = entry.getKey();
                                if (!localRemoves.containsKey(key)) {
                                    RemoveInfo remoteMergeInfo = entry.getValue();
                                    mergedRemoveRecords.put(key, remoteMergeInfo);
                                    localRemovesToUpload.put(key, remoteMergeInfo);
                                }
                            }
                            HashSet<Pair<Object, RemoveInfo>> staleRemoveRecordsToRemove = new HashSet<>();
                            HashSet<Object> invalidRemoveRecordsKeysToRemove = new HashSet<>();
                            // Added after the per-side maps are built, so these records reach the
                            // merged map only. They override any same-key record from either side,
                            // and they still face the staleness and actuality checks below.
                            mergedRemoveRecords.putAll(keyChangeHistory.transientDeletedKeys);

                            for (Map.Entry<Object, RemoveInfo> entry : mergedRemoveRecords.entrySet()) {
                                Object key = entry.getKey();
                                RemoveInfo mergedRemoveInfo = entry.getValue();
                                // Too-old records are removed in the loop below, including from
                                // the per-side maps. The continue skips the actuality check for
                                // them.
                                if (keyRecordRules.isDeleted(mergedRemoveInfo)) {
                                    if (sink.isEnabled()) {
                                        MergeLogs.log("[", key, "] -> IGNORE MERGED REMOVE RECORD (too old)", logger);
                                    }
                                    Pair<Object, RemoveInfo> pair = new Pair<>(key, mergedRemoveInfo);
                                    staleRemoveRecordsToRemove.add(pair);
                                    continue;
                                }
                                // A record is dropped from the merged map if the combined check
                                // finds it not actual, or if the history lists its key among
                                // deleted keys. Both flags are logged to show which condition
                                // applied.
                                boolean isActual = (Boolean) combinedCheck.isActual(key, mergedRemoveInfo);
                                boolean isOutdated = keyChangeHistory.deletedKeys.contains(key);

                                if ((!isActual || isOutdated)) {
                                    if (sink.isEnabled()) {
                                        logger.logLine("[" + key + "] -> IGNORE MERGED REMOVE RECORD (not actual or outdated by key change: isActual=" + isActual + ", isOutdated=" + isOutdated + ")");
                                    }
                                    invalidRemoveRecordsKeysToRemove.add(key);
                                }
                            }

                            // Too-old removes leave the merged map and both per-side maps. The
                            // pair, holding the merged record, is marked for update on each side
                            // that had the key.
                            for (Pair<Object, RemoveInfo> pair : staleRemoveRecordsToRemove) {
                                Object key = pair.first;
                                mergedRemoveRecords.remove(key);
                                localRemovesToUpload.remove(key);
                                remoteRemovesToDownload.remove(key);
                                if (localRemoves.containsKey(key)) {
                                    localRemovesToUpdate.add(pair);
                                }
                                if (remoteRemoves.containsKey(key)) {
                                    remoteRemovesToUpdate.add(pair);
                                }
                            }
                            // These keys only leave the merged map, so any per-side transfer
                            // scheduled for them still happens.
                            for (Object key : invalidRemoveRecordsKeysToRemove) {
                                mergedRemoveRecords.remove(key);
                            }
                            
                            // Together with the filtered removes, these two history maps form the
                            // only remove input that planActions receives.
                            HashMap transientUpdatedKeys = keyChangeHistory.transientUpdatedKeys;
                            HashMap transientInsertedKeys = keyChangeHistory.transientInsertedKeys;
                            RemoveMerge removeMerge = new RemoveMerge(
                                mergedRemoveRecords,
                                transientUpdatedKeys,
                                transientInsertedKeys
                            );
                            logger.outdent("End of Step 5: Merging Remove Records");

                            logger.logAndIndent("Step 6: Merging Files and Items");

                            // Plans from the post-move maps. It fills the upload, download and
                            // delete task lists and the removal and rename maps for both sides,
                            // and receives the pending item updates.
                            syncPlanner.planActions(storageInfo, updatedLocalItems, updatedRemoteItems, updatedLocalFiles,
        updatedRemoteFiles, removeMerge, taskState, snapshot,
        pendingItemUpdates, uploadTasks, downloadTasks, deleteLocalTasks,
        deleteRemoteTasks, localRemovalMap, localRemovalSet, localRenameMap,
        remoteRemovalMap, remoteRemovalSet, remoteRenameMap
    );
                            
                            logger.outdent("End of Step 6: Merging Files and Items");

                            // Collects everything addressed to the local side.
                            // changesToApplyLocally appears only here.
                            LocalMergeOutput localOutput = new LocalMergeOutput<>(localRemovalMap, localRemovalSet, localRenameMap, localKeyChangeTasks,
        localRemovesToUpload, localRemovesToUpdate, localRestoredToUpload,
        localRestoredToUpdate, keysWithMovedContent, localChangedKeys, changesToApplyLocally
    );
                            // Remote counterpart of the local output. It carries the
                            // outdated-content keys instead of the moved-content keys and has no
                            // list of changes to apply.
                            RemoteMergeOutput remoteOutput = new RemoteMergeOutput<>(remoteRemovalMap, remoteRemovalSet, remoteRenameMap, remoteKeyChangeTasks,
        remoteRemovesToDownload, remoteRemovesToUpdate, remoteRestoredToDownload,
        remoteRestoredToUpdate, keysWithOutdatedContent, remoteChangedKeys
    );
                            
                            HashSet<Object> uploadedKeys = new HashSet<>();
                            // Each snapshot.keyCounts entry is keyed by an UploadTaskInfo. Only
                            // uploads whose storage info equals the current one contribute their
                            // key, so uploads for other storages are ignored.
                            for (Iterator iterator = snapshot.keyCounts.entrySet().iterator(); iterator.hasNext();) {
                                Map.Entry entry = (Map.Entry) iterator.next();
                                UploadTaskInfo uploadInfo = (UploadTaskInfo) entry.getKey();
                                Object uploadedKey;
                                if (CatalogUtils.isEqual(uploadInfo.storageInfo, storageInfo)) {
                                    uploadedKey = uploadInfo.key;
                                } else {
                                    uploadedKey = null;
                                }
                                if (uploadedKey != null) {
                                    uploadedKeys.add(uploadedKey);
                                }
                            }

                            HashSet<Object> downloadedKeys = new HashSet<>();
                            // In snapshot.valueMap the storage info is the entry's value and the
                            // DownloadTaskInfo is its key. Only downloads for the current storage
                            // contribute their key.
                            for (Iterator iterator = snapshot.valueMap.entrySet().iterator(); iterator.hasNext();) {
                                Map.Entry entry = (Map.Entry) iterator.next();
                                Object downloadedKey;
                                if (CatalogUtils.isEqual(entry.getValue(), storageInfo)) {
                                    DownloadTaskInfo downloadInfo = (DownloadTaskInfo) entry.getKey();
                                    downloadedKey = downloadInfo.key;
                                } else {
                                    downloadedKey = null;
                                }
                                if (downloadedKey != null) {
                                    downloadedKeys.add(downloadedKey);
                                }
                            }
                            // The snapshot's tracked and key sets go into MergeLists as they are,
                            // alongside the task lists and the two key sets built above.
                            HashSet trackedEntries = snapshot.trackedEntries;
                            HashSet trackedRecords = snapshot.trackedRecords;
                            HashSet snapshotKeys = snapshot.keys;
                            HashSet snapshotDeletedKeys = snapshot.deletedKeys;
                            MergeLists mergeLists = new MergeLists<>(deleteLocalTasks, deleteRemoteTasks, uploadTasks,
        downloadTasks, moveLocalTasks, moveRemoteTasks, uploadedKeys, 
        downloadedKeys, snapshotKeys, snapshotDeletedKeys, trackedEntries,
        trackedRecords
    );
                            // Holds the same pendingItemUpdates object that came from the context.
                            MergeResult mergeResult = new MergeResult<>(localOutput, remoteOutput, mergeLists, pendingItemUpdates);
                            
                            // Called whether or not the sink is enabled, after the result is fully
                            // assembled.
                            SyncResultLogger.logMergeResult(logger, mergeResult);

                            // The end banner is written at indent zero and followed by a flush,
                            // both only when logging is on.
                            if (sink.isEnabled()) {
                                logger.indentLevel = 0;
                                logger.logLine("--- Catalog Merge Complete ---");
                                logger.logLine("\n");
                                sink.flush();
                            }

                            // The caller gets the result through the context's result field, not
                            // as the return value itself.
                            myCtx.result = mergeResult;
                            return myCtx;
                        } else {
                            // Reached only when pendingItemUpdates is null. requireNotNull
                            // receives just the field name. If it returns, throw null raises a
                            // NullPointerException, so apply never returns without a result. The
                            // branches below do the same for the earlier checks.
                            CatalogUtils.requireNotNull("pendingItemUpdates");
                            throw null;
                        }
                    } else {
                        CatalogUtils.requireNotNull("currentTasks");
                        throw null;
                    }
                } else {
                    CatalogUtils.requireNotNull("localCatalog");
                    throw null;
                }
            } else {
                CatalogUtils.requireNotNull("remoteFiles");
                throw null;
            }
        } else {
            CatalogUtils.requireNotNull("remoteCatalog");
            throw null;
        }
    }
}
