package db;

import java.util.concurrent.Callable;

/** Deletes one entry of a playlist; returns the position it had. */
public final class DeletePlaylistEntry implements Callable<Integer> {
    public final PlaylistDatabase database;
    public final long itemId;
    public final long playlistId;

    public DeletePlaylistEntry(PlaylistDatabase database, long itemId, long playlistId) {
        this.database = database;
        this.itemId = itemId;
        this.playlistId = playlistId;
    }

    @Override
    public Integer call() {
        return database.dao.deleteEntry(itemId, playlistId);
    }
}
