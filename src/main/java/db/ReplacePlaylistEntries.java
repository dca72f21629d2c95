/*
 * Replaces every entry of a playlist with the given compositions: first it deletes all of the
 * entries, then it inserts the new ones from position 0.
 */
package db;

import java.util.List;

/** Replaces all entries of a playlist with the given compositions. */
public class ReplacePlaylistEntries implements Runnable {
    public final PlaylistDatabase database;
    public final long playlistId;
    public final List compositions;

    public ReplacePlaylistEntries(PlaylistDatabase database, long playlistId, List compositions) {
        this.database = database;
        this.playlistId = playlistId;
        this.compositions = compositions;
    }

    @Override
    public void run() {
        // Deleting first leaves insertEntries nothing to shift, so the new entries take positions
        // from 0 upward.
        database.dao.deleteEntries(playlistId);
        database.dao.insertEntries(playlistId, InsertSongsTransaction.ids(compositions), 0);
    }
}
