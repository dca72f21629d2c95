/*
 * Removes one entry's row from the media store playlist linked to a database playlist. Both
 * storage ids are read from the dao: the playlist's and the entry's. Only when both are present
 * does it delete the member whose _id equals the entry's storage id. Entries or playlists without
 * a storage id are skipped silently.
 */
package app.playlist;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.MediaStore;

import db.PlaylistDatabase;

import storage.playlist.PlaylistStore;

import model.PlaylistEntry;

import jv.Action;

public final class RemoveMemberTask implements Action {

    public final PlaylistRepository repository;
    public final long playlistId;
    public final PlaylistEntry entry;

    public RemoveMemberTask(long playlistId, PlaylistRepository repository, PlaylistEntry entry) {
        this.repository = repository;
        this.playlistId = playlistId;
        this.entry = entry;
    }

    @Override
    public final void run() {
        PlaylistRepository repo = this.repository;
        PlaylistDatabase database = repo.database;
        Long playlistStorageId = database.dao.getStorageId(this.playlistId);
        Long entryStorageId = database.dao.getEntryStorageId(this.entry.id);
        if (entryStorageId != null) {
            if (playlistStorageId != null) {
                long longValue = entryStorageId.longValue();
                long longValue2 = playlistStorageId.longValue();
                PlaylistStore mediaAdapter = repo.mediaStore;
                ContentResolver resolver = mediaAdapter.resolver;
                Uri contentUri = MediaStore.Audio.Playlists.Members.getContentUri("external", longValue2);
                resolver.delete(contentUri, "_id = ?", new String[]{String.valueOf(longValue)});
            }
        }
    }
}
