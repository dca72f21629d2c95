/*
 * Copies newly added compositions into the media store playlist that is linked to a database
 * playlist. If the dao has no storage id for the playlist, nothing happens. Otherwise one
 * ContentValues row is built for each composition that has a media store id, with play_order
 * numbered consecutively from startPosition. The rows are bulk-inserted into the playlist's
 * members, and the store is then notified of the change. A SecurityException from the store is
 * swallowed.
 */
package app.playlist;

import android.content.ContentValues;
import android.provider.MediaStore;

import java.util.Arrays;
import java.util.List;

import library.CompositionItem;

import storage.playlist.PlaylistStore;

import jv.Action;

public final class InsertMembersTask implements Action {

    public final PlaylistRepository repository;
    public final long playlistId;
    public final List compositions;
    public final int startPosition;

    public InsertMembersTask(PlaylistRepository repository, long playlistId, List compositions, int startPosition) {
        this.repository = repository;
        this.playlistId = playlistId;
        this.compositions = compositions;
        this.startPosition = startPosition;
    }

    @Override
    public final void run() {
        PlaylistRepository repo = this.repository;
        Long storageId = repo.database.dao.getStorageId(this.playlistId);
        if (storageId != null) {
            PlaylistStore mediaStore = repo.mediaStore;
            long longValue = storageId;
            List compositions = this.compositions;
            ContentValues[] valuesArray = new ContentValues[compositions.size()];
            int playOrder = this.startPosition;
            for (int i = 0; i < compositions.size(); i++) {
                Long audioId = ((CompositionItem) compositions.get(i)).getMediaStoreId();
                if (audioId != null) {
                    ContentValues values = new ContentValues();
                    values.put("play_order", Integer.valueOf(playOrder));
                    values.put("audio_id", audioId);
                    values.put("playlist_id", storageId);
                    // Items without a media store id take no slot.
                    valuesArray[playOrder - this.startPosition] = values;
                    playOrder++;
                }
            }
            try {
                // Example: with startPosition 5 and compositions A, B (no id), C, the rows get
                // play_order 5 and 6, and playOrder ends at 7. copyOf therefore trims the array to
                // its 2 filled slots.
                mediaStore.resolver.bulkInsert(MediaStore.Audio.Playlists.Members.getContentUri("external", longValue), Arrays.copyOf(valuesArray, playOrder - this.startPosition));
                mediaStore.notifyChanged(longValue);
            } catch (SecurityException e) {
                // members are not added when the media store denies access
            }
        }
    }
}
