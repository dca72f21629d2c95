/*
 * Decodes the byte snapshot that ChangeSetSnapshotTask produces: a 4-byte big-endian header
 * followed by UTF-8 JSON. decodeSnapshot reads the header and parses the JSON into maps of items,
 * removed files and restored files keyed by FileId, plus a set of key change records. It returns
 * all of these in a RemoteCatalog. Missing required fields or malformed JSON surface as
 * JsonRuntimeException. readLong handles optional numeric fields that may be absent, null or
 * stored as text.
 */
package storage.sync;

import checks.Checks;

import app.error.JsonRuntimeException;

import format.StringFormat;

import settings.SettingValue;

import model.KeyChangeRecord;

import model.RemoteCatalog;

import model.RemoveInfo;

import model.RestoredRecord;

import encoding.Charsets;

import bounds.Bounds;

import messages.MessageFormat;

import files.FileId;

import java.util.HashMap;
import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SnapshotCodec {

    public static RemoteCatalog decodeSnapshot(byte[] data) {

        try {

            // 4-byte big-endian header, followed by the JSON payload
            int magic = 0;

            for (int i = 0; i < 4; i++) {
                // Each step shifts the earlier bytes left and adds the next one unsigned, so the
                // bytes 0, 0, 0, 1 give 1; the & 255 keeps a byte such as -1 from spreading its
                // sign into the int.
                magic = (magic << 8) | (data[i] & 255);
            }

            int size = data.length;
            int capacity = data.length;

            String content;

            if (size <= capacity) {

                if (4 <= size) {
                    // The JSON text is everything after the header, for example 100 bytes from a
                    // 104-byte array.
                    content = new String(data, 4, size - 4, Charsets.UTF8);
                } else {
                    Checks.fail(MessageFormat.format("startIndex: ", 4, size, " > endIndex: "));
                    content = null;
                }

            } else {
                Bounds.check(capacity, StringFormat.format("startIndex: ", 4, ", endIndex: ", size, ", size: "));
                content = null;
            }

            JSONObject root = new JSONObject(content);

            long modifyDate = root.getLong("modify_date");

            JSONArray filesArray = root.getJSONArray("files");

            // Keys are FileIds built from file_path, and an entry with an equal key replaces an
            // earlier one.
            HashMap items = new HashMap(filesArray.length());

            int count = filesArray.length();

            for (int i = 0; i < count; i++) {

                JSONObject item = filesArray.getJSONObject(i);

                String path = item.getString("file_path");

                FileId id = new FileId(path);

                // Text fields use optString with a null fallback, so absent ones become null.
                // duration, size, date_added, modify_date and last_cover_modify_time are required,
                // and getLong throws JSONException when one is missing. track_number, disc_number
                // and key_modify_time go through readLong and may be null.
                SettingValue value = new SettingValue(
                        item.optString("title", null),
                        item.optString("artist", null),
                        item.optString("album", null),
                        item.optString("album_artist", null),
                        readLong(item, "track_number"),
                        readLong(item, "disc_number"),
                        item.optString("genres", null),
                        item.optString("comment", null),
                        item.optString("lyrics", null),
                        item.getLong("duration"),
                        item.getLong("size"),
                        item.getLong("date_added"),
                        item.getLong("modify_date"),
                        readLong(item, "key_modify_time"),
                        item.getLong("last_cover_modify_time"),
                        false
                );

                items.put(id, value);
            }

            JSONArray removedArray = root.getJSONArray("removed_files");

            HashMap removedFiles = new HashMap(removedArray.length());

            count = removedArray.length();

            for (int i = 0; i < count; i++) {

                JSONObject item = removedArray.getJSONObject(i);

                String path = item.getString("file_path");

                FileId id = new FileId(path);

                RemoveInfo info = new RemoveInfo(item.getLong("date_removed"));

                removedFiles.put(id, info);
            }

            JSONArray restoredArray = root.getJSONArray("restored_files");

            HashMap restoredFiles = new HashMap(restoredArray.length());

            count = restoredArray.length();

            for (int i = 0; i < count; i++) {

                JSONObject item = restoredArray.getJSONObject(i);

                String path = item.getString("file_path");

                FileId id = new FileId(path);

                RestoredRecord record = new RestoredRecord(item.getLong("time"));

                restoredFiles.put(id, record);
            }

            JSONArray changesArray = root.getJSONArray("key_change_records");

            // Records that are equal under KeyChangeRecord.equals collapse to one entry in the
            // set.
            HashSet keyChanges = new HashSet(changesArray.length());

            count = changesArray.length();

            for (int i = 0; i < count; i++) {

                JSONObject item = changesArray.getJSONObject(i);

                String keyFrom = item.getString("key_from");

                FileId from = new FileId(keyFrom);

                String keyTo = item.getString("key_to");

                FileId to = new FileId(keyTo);

                long time = item.getLong("time");

                Long previousTime = readLong(item, "previous_record_time");

                KeyChangeRecord record =
                        new KeyChangeRecord(from, to, time, previousTime);

                keyChanges.add(record);
            }

            // The header value is passed on as the catalog's first argument, so a snapshot written
            // by ChangeSetSnapshotTask gives 1.
            return new RemoteCatalog(
                    magic,
                    modifyDate,
                    items,
                    removedFiles,
                    restoredFiles,
                    keyChanges
            );

        } catch (JSONException e) {
            // Any JSONException from a missing required field or bad JSON is rethrown as an
            // unchecked exception.
            throw new JsonRuntimeException(e);
        }
    }

    /**
     * Reads an optional number leniently. A Long is returned as is, and any other Number is
     * truncated by longValue, so 3.9 gives 3. A String is parsed as a double and truncated, so
     * "7.5" gives 7. An absent key, JSON null, unparsable text or any other type gives null.
     */
    public static Long readLong(JSONObject json, String key) {

        Object value = json.opt(key);

        if (value instanceof Long) {
            return (Long) value;
        }

        if (value instanceof Number) {
            return ((Number) value).longValue();
        }

        if (value instanceof String) {

            try {
                double v = Double.parseDouble((String) value);
                return (long) v;
            } catch (NumberFormatException e) {
                return null;
            }
        }

        return null;
    }
}
