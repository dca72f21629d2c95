/*
 * Creates a playlist in two stores: it first saves an empty playlist file whose added and modified
 * times both equal the given timestamp, then inserts a matching row into MediaStore's external
 * audio playlists. The new row is read back by the id at the end of the returned URI, and the task
 * yields that row's storageId, or null when the insert or the read-back gives nothing.
 */
package app.playlist;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.util.Collections;
import java.util.List;

import app.playlist2.PlaylistFileStore;
import rx.scheduler.CursorObserver;
import volumes.StorageVolumes;
import model.Playlist;
import storage.playlist.PlaylistStore;
import storage.playlist.StoragePlayList;

public final class CreatePlaylistTask
implements ww.a_2 {
    public final PlaylistRepository repository;
    public final String name;
    public final long timestamp;

    public CreatePlaylistTask(long l, PlaylistRepository playlistRepository, String string2) {
        this.repository = playlistRepository;
        this.name = string2;
        this.timestamp = l;
    }

    @Override
    public final Object a() {
        PlaylistRepository playlistRepository = this.repository;
        PlaylistFileStore playlistFileStore = playlistRepository.storage;
        List list = Collections.EMPTY_LIST;
        String name = this.name;
        long l = this.timestamp;
        playlistFileStore.save(new Playlist(name, l, l, list));
        PlaylistStore playlistStore = playlistRepository.mediaStore;
        // If this call throws, the playlist file saved above stays in place, since the save has
        // already run.
        StorageVolumes.requireExternalPrimary(playlistStore.context);
        ContentValues values = new ContentValues();
        values.put("name", name);
        // MediaStore keeps its dates in seconds
        long seconds = l / 1000L;
        // Integer division truncates, so a timestamp of 5,999 ms is stored as 5.
        values.put("date_added", Long.valueOf(seconds));
        values.put("date_modified", Long.valueOf(seconds));
        ContentResolver resolver = playlistStore.resolver;
        Uri uri = MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI;
        Uri insertedUri = resolver.insert(uri, values);
        if (insertedUri != null && !TextUtils.isEmpty(insertedUri.getLastPathSegment())) {
            // Long.parseLong throws NumberFormatException if the last path segment is not a plain
            // number.
            long id = Long.parseLong(insertedUri.getLastPathSegment());
            StoragePlayList storagePlayList = null;
            // try-with-resources closes the cursor afterwards and skips the close when query
            // returns null.
            try (Cursor cursor = playlistStore.resolver.query(uri, null, "_id = ?", new String[]{String.valueOf(id)}, "date_added DESC")) {
                if (cursor != null && cursor.moveToFirst()) {
                    storagePlayList = PlaylistStore.readPlayList(new CursorObserver(cursor));
                }
            }
            if (storagePlayList != null) {
                return storagePlayList.storageId;
            }
        }
        return null;
    }
}
