/*
 * Inserts songs into one playlist at a given position through PlaylistDao.insertEntries. The
 * static ids helper turns a mixed list into composition ids and is shared with
 * InsertImportedPlaylist and ReplacePlaylistEntries.
 */
package db;

import java.util.List;

/** Inserts songs (music.Composition2 or ids) into a playlist at a position, in one transaction. */
public final class InsertSongsTransaction implements Runnable {
    public final PlaylistDatabase database;
    public final List songs;
    public final int position;
    public final long playlistId;

    public InsertSongsTransaction(PlaylistDatabase database, List songs, int position, long playlistId) {
        this.database = database;
        this.songs = songs;
        this.position = position;
        this.playlistId = playlistId;
    }

    @Override
    public void run() {
        database.dao.insertEntries(playlistId, ids(songs), position);
    }

    static List<Long> ids(List songs) {
        List<Long> ids = new java.util.ArrayList<>();
        for (Object song : songs) {
            // A Number is read as an id. Any other element is cast to Composition2, so an element
            // of another type throws ClassCastException.
            ids.add(song instanceof Number ? ((Number) song).longValue() : ((music.Composition2) song).getId());
        }
        return ids;
    }
}
