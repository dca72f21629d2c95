/*
 * Applies a merge result to a remote catalog and writes the merged state back into the cache
 * storage as a snapshot. run rebuilds the item, removed-file, restored-file and key-change
 * collections from the catalog plus the merge's additions and removals. It also tracks per-item
 * key modify times that override the stored ones. It then serializes everything to JSON, puts a
 * 4-byte header in front, and passes the bytes to CacheStorage.restoreSnapshot. Only copies of the
 * catalog's collections are changed here.
 */
package storage.sync;

import model.ItemState;

import model.ItemUpdate;

import model.KeyChangeRecord;

import model.RemoteCatalog;

import model.RemoveInfo;

import model.RestoredRecord;

import settings.SettingValue;

import reactive.SyncTask;

import encoding.Charsets;

import ioutil.Streams;

import result.RemoteMergeOutput;

import iw.Pair;

import lifecycle.Sources;

import lifecycle.StreamSource;

import completion.TaskSource;

import common.CatalogUtils;

import files.FileId;

import java.io.ByteArrayInputStream;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ChangeSetSnapshotTask implements SyncTask {
    public final RemoteCatalog catalog;
    public final RemoteMergeOutput<FileId, SettingValue> merge;
    public final CacheStorage cacheStorage;

    public ChangeSetSnapshotTask(RemoteCatalog catalog, RemoteMergeOutput merge, CacheStorage cacheStorage) {
        this.catalog = catalog;
        this.merge = merge;
        this.cacheStorage = cacheStorage;
    }

    @Override
    public final void run(TaskSource.Emitter emitter) throws Throwable {

        RemoteCatalog catalog = this.catalog;
        RemoteMergeOutput<FileId, SettingValue> merge = this.merge;

        HashMap itemsMap = new HashMap((Map) catalog.items);
        LinkedList<ItemState> updatedItemStates = new LinkedList<>();
        // Overrides for key modify times: when a key is present, even with null, its value
        // replaces the item's own keyModifyTime in the output.
        HashMap<Object, Long> keyModifyTimes = new HashMap<>();

        Iterable<Pair<FileId, ItemState>> matched = merge.matchedItems;
        HashSet<KeyChangeRecord> removedKeyChanges = merge.removedKeyChanges;

        // Renames: an item stored under its old key moves to the new state's fileId. Pairs whose
        // old key is absent are ignored.
        for (Pair<FileId, ItemState> pair : matched) {
            FileId oldKey = pair.first;
            ItemState newState = pair.second;

            SettingValue oldValue = (SettingValue) itemsMap.get(oldKey);
            if (oldValue != null) {
                itemsMap.remove(oldKey);
                itemsMap.put(newState.fileId, oldValue);
                updatedItemStates.add(newState);
            }
        }

        // Updates are applied after renaming, so an update keyed by the new id overwrites the
        // moved value.
        for (Map.Entry<FileId, ItemUpdate> entry : merge.updates.entrySet()) {
            itemsMap.put(entry.getKey(), entry.getValue().value);
        }

        // Renamed items that still have a value take the new state's keyModifyTime as an override.
        for (ItemState newState : updatedItemStates) {
            SettingValue value = (SettingValue) itemsMap.get(newState.fileId);
            if (value != null) {
                keyModifyTimes.put(newState.fileId, newState.keyModifyTime);
            }
        }

        // Removal comes after renames and updates, so it also drops items just moved or updated,
        // along with their overrides.
        for (FileId removedKey : merge.removedKeys) {
            itemsMap.remove(removedKey);
            keyModifyTimes.remove(removedKey);
        }

        itemsMap.putAll(merge.addedItems);
        // Added items keep their own keyModifyTime, so any override for the same key is discarded.
        keyModifyTimes.keySet().removeAll(merge.addedItems.keySet());

        HashMap removedFilesMap = new HashMap((Map) catalog.removedFiles);

        // Dropped entries are removed before added ones are put, so a key that is both dropped and
        // added ends with the added value; restored files below follow the same order.
        for (Pair<FileId, RemoveInfo> pair : merge.droppedRemovedFiles) {
            removedFilesMap.remove(pair.first);
        }

        removedFilesMap.putAll(merge.addedRemovedFiles);

        HashMap restoredFilesMap = new HashMap((Map) catalog.restoredFiles);

        for (Pair<FileId, RestoredRecord> pair : merge.droppedRestoredFiles) {
            restoredFilesMap.remove(pair.first);
        }

        restoredFilesMap.putAll(merge.addedRestoredFiles);

        HashSet keyChanges = new HashSet((Collection) catalog.keyChanges);

        // Removal before addition means a record that is both removed and added stays in the set.
        keyChanges.removeAll(removedKeyChanges);
        keyChanges.addAll(merge.addedKeyChanges);

        // For each removed key change, the target item's key modify time is cleared when it still
        // equals the change's time and no remaining record has the same keyTo and time. Example:
        // an item at 500 with a removed change to it at 500 and no other record at 500 gets a null
        // override. If an added record with that keyTo and time 500 exists, nothing changes.
        for (KeyChangeRecord change : removedKeyChanges) {
            Object keyTo = change.keyTo;
            long changeTime = change.time;

            SettingValue value = (SettingValue) itemsMap.get(keyTo);
            if (value == null) continue;

            // A null override counts as no time, so the item is skipped.
            Long itemKeyModifyTime = keyModifyTimes.containsKey(keyTo) ? keyModifyTimes.get(keyTo) : value.keyModifyTime;
            if (itemKeyModifyTime == null || itemKeyModifyTime.longValue() != changeTime)
                continue;

            KeyChangeRecord matchedRecord = null;

            for (Object candidate : keyChanges) {
                KeyChangeRecord candidateRecord = (KeyChangeRecord) candidate;
                if (CatalogUtils.equal(candidateRecord.keyTo, change.keyTo) && candidateRecord.time == changeTime) {
                    matchedRecord = candidateRecord;
                    break;
                }
            }

            if (matchedRecord == null) {
                keyModifyTimes.put(keyTo, null);
            }
        }

        long currentTimeMillis = System.currentTimeMillis();

        JSONObject rootJson = new JSONObject();
        // The snapshot's own modify_date is the time of writing, in milliseconds.
        rootJson.put("modify_date", currentTimeMillis);

        JSONArray filesJsonArray = new JSONArray();
        for (Map.Entry<FileId, SettingValue> entry : (Set<Map.Entry<FileId, SettingValue>>) itemsMap.entrySet()) {
            FileId fileId = entry.getKey();
            SettingValue value = entry.getValue();

            JSONObject itemJson = new JSONObject();
            itemJson.put("file_path", fileId.path);
            itemJson.put("title", value.title);
            itemJson.put("artist", value.artist);
            itemJson.put("album", value.album);
            itemJson.put("album_artist", value.albumArtist);
            itemJson.put("track_number", value.trackNumber);
            itemJson.put("disc_number", value.discNumber);
            itemJson.put("comment", value.comment);
            itemJson.put("lyrics", value.lyrics);
            itemJson.put("genres", value.genres);
            itemJson.put("duration", value.duration);
            itemJson.put("size", value.size);
            itemJson.put("date_added", value.dateAdded);
            itemJson.put("modify_date", value.modifyDate);
            // JSONObject.put with a null value drops the key, so a cleared override leaves
            // key_modify_time out, and SnapshotCodec.readLong later reads it as null.
            itemJson.put("key_modify_time", keyModifyTimes.containsKey(fileId) ? keyModifyTimes.get(fileId) : value.keyModifyTime);
            itemJson.put("last_cover_modify_time", value.lastCoverModifyTime);

            filesJsonArray.put(itemJson);
        }
        rootJson.put("files", filesJsonArray);

        JSONArray removedFilesJsonArray = new JSONArray();
        for (Map.Entry<FileId, RemoveInfo> entry : (Set<Map.Entry<FileId, RemoveInfo>>) removedFilesMap.entrySet()) {
            FileId fileId = entry.getKey();
            RemoveInfo info = entry.getValue();

            JSONObject itemJson = new JSONObject();
            itemJson.put("file_path", fileId.path);
            itemJson.put("date_removed", info.dateRemoved);

            removedFilesJsonArray.put(itemJson);
        }
        rootJson.put("removed_files", removedFilesJsonArray);

        JSONArray restoredFilesJsonArray = new JSONArray();
        for (Map.Entry<FileId, RestoredRecord> entry : (Set<Map.Entry<FileId, RestoredRecord>>) restoredFilesMap.entrySet()) {
            FileId fileId = entry.getKey();
            RestoredRecord record = entry.getValue();

            JSONObject itemJson = new JSONObject();
            itemJson.put("file_path", fileId.path);
            itemJson.put("time", record.time);

            restoredFilesJsonArray.put(itemJson);
        }
        rootJson.put("restored_files", restoredFilesJsonArray);

        JSONArray keyChangesJsonArray = new JSONArray();
        for (Object obj : keyChanges) {
            KeyChangeRecord record = (KeyChangeRecord) obj;

            JSONObject itemJson = new JSONObject();
            // Keys are cast to FileId and written by path; SnapshotCodec rebuilds FileIds from
            // these strings.
            itemJson.put("key_from", ((FileId) record.keyFrom).path);
            itemJson.put("key_to", ((FileId) record.keyTo).path);
            itemJson.put("time", record.time);
            itemJson.put("previous_record_time", record.previousRecordTime);

            keyChangesJsonArray.put(itemJson);
        }
        rootJson.put("key_change_records", keyChangesJsonArray);

        byte[] jsonBytes = rootJson.toString().getBytes(Charsets.UTF8);

        // 4-byte big-endian header holding the value 1, followed by the JSON bytes
        int payloadSize = 4 + jsonBytes.length;
        // For 100 JSON bytes the array is 104 bytes long, with the header at indices 0 to 3 and
        // the JSON from index 4.
        byte[] payloadSizeBytes = new byte[payloadSize];

        int value = 1;
        // Fills from index 3 back to 0, shifting one byte each time, so value 1 gives the bytes 0,
        // 0, 0, 1.
        for (int i = 3; -1 < i; i--) {
            payloadSizeBytes[i] = (byte) (value & 0xFF);
            value = value >> 8;
        }

        System.arraycopy(jsonBytes, 0, payloadSizeBytes, 4, jsonBytes.length);

        ByteArrayInputStream inputStream = new ByteArrayInputStream(payloadSizeBytes);

        StreamSource streamSource = new StreamSource(() -> Streams.view(inputStream));
        // The stream is attached to the emitter before restoreSnapshot reads it. complete runs
        // only if restoreSnapshot returns without throwing.
        Sources.attach(emitter, streamSource);
        this.cacheStorage.restoreSnapshot(inputStream, payloadSize);
        emitter.complete();
    }
}
