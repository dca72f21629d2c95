/*
 * Reads and updates playlists in the Android MediaStore on the external volume through the
 * context's ContentResolver. readPlayList turns one cursor row into a StoragePlayList,
 * getPlaylistMap collects every named playlist by name, and getMembers lists one playlist's
 * entries in play order. touchModifiedDate and notifyChanged let callers mark a playlist as
 * changed and alert anyone watching its members.
 */
package storage.playlist;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import app.errors.VolumeUnavailableException;

import app.ui.ViewModelModule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import volumes.StorageVolumes;

import rx.scheduler.CursorObserver;

public final class PlaylistStore {

    public final Context context;
    public final ContentResolver resolver;

    public PlaylistStore(Context context) {
        this.context = context;
        this.resolver = context.getContentResolver();
    }

    /**
     * Reads the current row by column name and returns null when the name is null, so callers must
     * skip such rows. Dates are scaled from seconds to milliseconds, so 1500 becomes 1500000.
     */
    public static StoragePlayList readPlayList(CursorObserver cursor) {
        long id = cursor.getLongByName("_id");
        String rawName = cursor.getStringByName("name");
        if (rawName == null) return null;
        String name = ViewModelModule.normalizeName(rawName);
        long dateAddedSeconds = cursor.getLongByName("date_added");
        long dateModifiedSeconds = cursor.getLongByName("date_modified");
        return new StoragePlayList(id, dateAddedSeconds * 1000L, dateModifiedSeconds * 1000L, name);
    }

    public final List<PlaylistMember> getMembers(long playlistId) {
        Uri uri = MediaStore.Audio.Playlists.Members.getContentUri("external", playlistId);
        String[] projection = {"audio_id", "_id"};

        // Sorting by play_order keeps the list in the playlist's own order.
        Cursor cursor = resolver.query(uri, projection, null, null, "play_order");
        // try-with-resources closes the cursor on every exit and accepts a null one, which returns
        // an empty list just below.
        try (Cursor c = cursor) {
            if (c == null) return Collections.emptyList();
            List<PlaylistMember> list = new ArrayList<>(c.getCount());
            while (c.moveToNext()) {
                int memberIdIdx = c.getColumnIndex("_id");
                // If the column is missing or holds SQL NULL, the id becomes 0 instead of failing;
                // audio_id below is handled the same way.
                long memberId = memberIdIdx >= 0 && !c.isNull(memberIdIdx) ? c.getLong(memberIdIdx) : 0L;

                int audioIdIdx = c.getColumnIndex("audio_id");
                long audioId = audioIdIdx >= 0 && !c.isNull(audioIdIdx) ? c.getLong(audioIdIdx) : 0L;

                list.add(new PlaylistMember(memberId, audioId));
            }
            return list;
        }
    }

    /**
     * Returns null when the external primary volume check fails, but an empty map when the query
     * gives no cursor, so callers can tell the two apart. Keys are the normalized names, so a
     * later row with the same name replaces an earlier one, and rows without a name are left out.
     */
    public final HashMap getPlaylistMap() {
        try {
            StorageVolumes.requireExternalPrimary(context);
        } catch (VolumeUnavailableException e) {
            return null;
        }
        Cursor cursor = StorageVolumes.queryQuietly(resolver, MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI, null, null, null);
        try (Cursor c = cursor) {
            if (c == null) return new HashMap();
            CursorObserver observer = new CursorObserver(c);
            HashMap map = new HashMap();
            while (c.moveToNext()) {
                StoragePlayList storagePlayList = readPlayList(observer);
                if (storagePlayList != null) {
                    map.put(storagePlayList.name, storagePlayList);
                }
            }
            return map;
        }
    }

    public final void touchModifiedDate(long playlistId) {
        // Unlike in getPlaylistMap, a failed volume check is not caught here and reaches the
        // caller.
        StorageVolumes.requireExternalPrimary(context);
        ContentValues values = new ContentValues();
        // date_modified is written in seconds, the unit readPlayList scales back to milliseconds.
        values.put("date_modified", System.currentTimeMillis() / 1000);
        Uri contentUri = MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI;
        String[] selectionArgs = {String.valueOf(playlistId)};
        resolver.update(contentUri, values, "_id = ?", selectionArgs);
    }

    /** Tells observers of the playlist's members that they changed. */
    public final void notifyChanged(long playlistId) {
        resolver.notifyChange(MediaStore.Audio.Playlists.Members.getContentUri("external", playlistId), null);
    }
}
