/*
 * Background half of an entry move. It looks up the media store playlist linked to the database
 * playlist through the dao's storage id, then calls the platform MediaStore helper to move the
 * member between the same two positions that were used in the database.
 */
package app.playlist;

import android.provider.MediaStore;

import storage.playlist.PlaylistStore;

import jv.Action;

public final class MoveMemberTask implements Action {

    public final PlaylistRepository repository;
    public final long playlistId;
    public final int fromPosition;
    public final int toPosition;

    public MoveMemberTask(PlaylistRepository repository, long playlistId, int fromPosition, int toPosition) {
        this.repository = repository;
        this.playlistId = playlistId;
        this.fromPosition = fromPosition;
        this.toPosition = toPosition;
    }

    @Override
    public final void run() {
        PlaylistRepository repo = this.repository;
        Long storageId = repo.database.dao.getStorageId(this.playlistId);
        PlaylistStore mediaAdapter = repo.mediaStore;
        long longValue = storageId;
        MediaStore.Audio.Playlists.Members.moveItem(mediaAdapter.resolver, longValue, this.fromPosition, this.toPosition);
    }
}
