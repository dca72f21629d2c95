/*
 * Reads and writes playlists and their entries with SQL on the library database. One-shot queries
 * go through run, which binds the arguments in order, reads the rows and then closes the
 * statement; firstLong, longs and write are shortcuts over it. Observed queries (findPlaylists,
 * observePlaylist, query) go through observe with the tables they read. Entries keep orderPosition
 * dense from 0: inserting, deleting and moving shift or rewrite the other entries' positions.
 * Renaming, insertEntries and deleteSong also set the playlist's modifiedTime.
 */
package db;

import com.github.belnono.musicplayer.data.database.LibraryDatabase;
import java.util.ArrayList;
import java.util.List;
import k9.d_2;
import model.Playlist;
import model.PlaylistEntry;
import sql.SqlQuery;
import model.PlaylistItem;
import storage.playlist.AppPlayList;
import storage.playlist.PlaylistInfo;
import storage.playlist.PlaylistMember;

/** Queries of the play_lists and play_lists_entries tables of the library database. */
public final class PlaylistDao implements playlists.PlaylistDao {
    /**
     * The three tables that the playlist and entry queries read, handed to observe.
     */
    private static final String[] TABLES = {"play_lists", "play_lists_entries", "compositions"};
    /**
     * Columns in this order: entry count, id, addedTime, modifiedTime, total duration of the
     * joined compositions (0 for an empty playlist through IFNULL), and name. readPlaylists reads
     * them by these indexes, so both must change together.
     */
    private static final String PLAYLIST_COLUMNS = "(SELECT count() FROM play_lists_entries WHERE playListId = play_lists.id),"
            + " id, addedTime, modifiedTime,"
            + " (SELECT IFNULL(sum(duration), 0) FROM play_lists_entries INNER JOIN compositions"
            + " ON audioId = compositions.id WHERE playListId = play_lists.id), name FROM play_lists";
    /**
     * A NULL or empty title falls back to the file name.
     */
    private static final String TITLE = "CASE WHEN title IS NULL OR title = '' THEN fileName ELSE title END";

    public final LibraryDatabase database;

    public PlaylistDao(LibraryDatabase database) {
        this.database = database;
    }

    /**
     * Turns the bound statement into a result while run still holds it open. The statement is
     * closed as soon as read returns.
     */
    private interface Rows<T> {
        T read(d_2 statement);
    }

    /** Runs sql with args bound in order (Long, Integer, String or null); a write when write is set. */
    private <T> T run(boolean write, String sql, Object[] args, Rows<T> rows) {
        // The statement is closed in finally, even when binding or reading throws.
        return (T) database.useConnection(!write, false, (ww.l_2<k9.b_2, Object>) connection -> {
            d_2 statement = connection.g0(sql);
            try {
                // Each element of args is bound to the next ? placeholder in order.
                new SqlQuery(sql, args).bindTo(statement);
                return rows.read(statement);
            } finally {
                statement.close();
            }
        });
    }

    private Long firstLong(String sql, Object... args) {
        // Null when there is no row or the first column is NULL, for example "SELECT id" with a
        // name that no playlist has.
        return run(false, sql, args, s -> s.f0() && !s.isNull(0) ? s.getLong(0) : null);
    }

    private void write(String sql, Object... args) {
        // The statement's result is discarded, and write returns nothing.
        run(true, sql, args, s -> {
            s.f0();
            return null;
        });
    }

    private <T> fv.l_2<T> observe(ww.l_2<k9.b_2, Object> block) {
        return e9.e_2.c(database, TABLES, block);
    }

    private static List<Playlist> readPlaylists(d_2 s) {
        List<Playlist> list = new ArrayList<>();
        while (s.f0()) {
            // The entry count is narrowed to int; the other columns are read as long, except the
            // name.
            list.add(new Playlist((int) s.getLong(0), s.getLong(1), s.getLong(2), s.getLong(3), s.getLong(4), s.N(5)));
        }
        return list;
    }

    public fv.l_2<List<Playlist>> findPlaylists(String likePattern) {
        // The same pattern is bound to both placeholders. A null pattern makes the first test
        // true, so every playlist is listed, sorted by name.
        String sql = "SELECT " + PLAYLIST_COLUMNS + " WHERE ? IS NULL OR name LIKE ? ORDER BY name";
        return observe(c -> {
            d_2 s = c.g0(sql);
            try {
                new SqlQuery(sql, new Object[]{likePattern, likePattern}).bindTo(s);
                return readPlaylists(s);
            } finally {
                s.close();
            }
        });
    }

    public fv.l_2<Playlist> observePlaylist(long id) {
        String sql = "SELECT " + PLAYLIST_COLUMNS + " WHERE id = ?";
        return observe(c -> {
            d_2 s = c.g0(sql);
            try {
                s.c(id, 1);
                List<Playlist> found = readPlaylists(s);
                // Null when no playlist has this id.
                return found.isEmpty() ? null : found.get(0);
            } finally {
                s.close();
            }
        });
    }

    public PlaylistInfo getPlaylist(long id) {
        // Null when no playlist has this id.
        return run(false, "SELECT name, addedTime, modifiedTime FROM play_lists WHERE id = ?", new Object[]{id},
                s -> s.f0() ? new PlaylistInfo(s.N(0), s.getLong(1), s.getLong(2)) : null);
    }

    public int getSongCount(long playlistId) {
        // count() returns a row even for an unknown playlist (0), so intValue never sees null.
        return firstLong("SELECT count() FROM play_lists_entries WHERE playListId = ?", playlistId).intValue();
    }

    public int getEntriesCount(long playlistId) {
        return getSongCount(playlistId);
    }

    public List<Long> getSongIds(long playlistId) {
        // There is no ORDER BY, so the ids do not come in playlist order.
        return longs("SELECT audioId FROM play_lists_entries WHERE playListId = ?", playlistId);
    }

    private List<Long> longs(String sql, Object... args) {
        return run(false, sql, args, s -> {
            List<Long> ids = new ArrayList<>();
            while (s.f0()) {
                ids.add(s.getLong(0));
            }
            return ids;
        });
    }

    public boolean hasPlaylistWithName(String name) {
        return firstLong("SELECT count() FROM play_lists WHERE name = ?", name) > 0;
    }

    public long findPlaylistIdByName(String name) {
        Long id = firstLong("SELECT id FROM play_lists WHERE name = ?", name);
        // 0 stands for "no playlist with this name".
        return id == null ? 0L : id;
    }

    /** Returns the new row id, or -1 when nothing was written. */
    public long insertPlaylist(Long storageId, String name, long addedTime, long modifiedTime) {
        // When the insert is ignored, the lookup below still returns any row matching both name
        // and addedTime. It returns -1 only when no such row exists.
        write("INSERT OR IGNORE INTO play_lists (storageId, name, addedTime, modifiedTime) VALUES (?, ?, ?, ?)",
                storageId, name, addedTime, modifiedTime);
        Long id = firstLong("SELECT id FROM play_lists WHERE name = ? AND addedTime = ?", name, addedTime);
        return id == null ? -1L : id;
    }

    /** Every playlist row with its entry count (PlaylistSyncer matches them by name). */
    public List<AppPlayList> getPlaylists() {
        // A NULL storageId is read as 0.
        return run(false, "SELECT (SELECT count() FROM play_lists_entries WHERE playListId = play_lists.id), id,"
                + " IFNULL(storageId, 0), addedTime, modifiedTime, name FROM play_lists", new Object[0], s -> {
                    List<AppPlayList> list = new ArrayList<>();
                    while (s.f0()) {
                        list.add(new AppPlayList((int) s.getLong(0), s.getLong(1), s.getLong(2), s.getLong(3), s.getLong(4), s.N(5)));
                    }
                    return list;
                });
    }

    public List<AppPlayList> getPlaylistsForSync() {
        return getPlaylists();
    }

    /** The playlist's entries as items of its file. */
    public List<PlaylistItem> getPlaylistItems(long playlistId) {
        return new ArrayList<>(getEntries(playlistId));
    }

    /** Appends the MediaStore members whose audio is in the library, keeping each member's id. */
    public void insertStorageMembers(long playlistId, List<PlaylistMember> members) {
        // New entries are appended after the existing ones. The position advances only for
        // inserted members: with 3 entries and members A (in library), B (not), C (in library), A
        // gets 3 and C gets 4.
        int position = getSongCount(playlistId);
        for (PlaylistMember member : members) {
            // The member's audio id is matched against compositions.storageId. Members with no
            // match are skipped.
            Long audioId = firstLong("SELECT id FROM compositions WHERE storageId = ?", member.audioId);
            if (audioId != null) {
                write("INSERT INTO play_lists_entries (storageItemId, audioId, playListId, orderPosition) VALUES (?, ?, ?, ?)",
                        member.memberId, audioId, playlistId, position++);
            }
        }
    }

    public Long getStorageId(long playlistId) {
        return firstLong("SELECT storageId FROM play_lists WHERE id = ?", playlistId);
    }

    public Long getMediaStoreId(long playlistId) {
        return getStorageId(playlistId);
    }

    public Long getEntryStorageId(long itemId) {
        // Null when there is no such entry or it has no storage item id.
        return firstLong("SELECT storageItemId FROM play_lists_entries WHERE itemId = ?", itemId);
    }

    /** The playlist's name, from which its file name is made. */
    public String getFileName(long playlistId) {
        return getPlaylistName(playlistId);
    }

    public String getPlaylistName(long playlistId) {
        return run(false, "SELECT name FROM play_lists WHERE id = ?", new Object[]{playlistId}, s -> s.f0() ? s.N(0) : null);
    }

    public void updatePlaylistName(long playlistId, String name) {
        // A rename also sets modifiedTime to the current time.
        write("UPDATE play_lists SET name = ?, modifiedTime = ? WHERE id = ?", name, System.currentTimeMillis(), playlistId);
    }

    public void delete(long playlistId) {
        // This statement removes only the play_lists row; deleteEntries removes entries.
        write("DELETE FROM play_lists WHERE id = ?", playlistId);
    }

    /** Entry item ids in their current order (kept to undo a sort). */
    public List<Long> getPlaylistOrder(long playlistId) {
        // The item ids come ordered by orderPosition; moveItem and deleteSong renumber from this
        // list.
        return longs("SELECT itemId FROM play_lists_entries WHERE playListId = ? ORDER BY orderPosition", playlistId);
    }

    List<Long> itemIds(long playlistId, String orderBy) {
        // orderBy is appended after ORDER BY as given, so it may name columns of either joined
        // table. PlaylistDatabase.setOrder passes a column and a direction.
        return longs("SELECT itemId FROM play_lists_entries INNER JOIN compositions ON audioId = compositions.id"
                + " WHERE playListId = ? ORDER BY " + orderBy, playlistId);
    }

    /** Gives each entry its index in itemIds as orderPosition. */
    public void writeOrder(List<Long> itemIds) {
        // Each entry's index becomes its orderPosition: [9, 4, 7] gives item 9 position 0, item 4
        // position 1 and item 7 position 2. Each UPDATE is a separate write; the caller supplies
        // any transaction, as moveItem does.
        for (int i = 0; i < itemIds.size(); i++) {
            write("UPDATE play_lists_entries SET orderPosition = ? WHERE itemId = ?", i, itemIds.get(i));
        }
    }

    /** Moves the entry at position from to position to, shifting the entries between. */
    public void moveItem(int from, int to, long playlistId) {
        // Reading the order and rewriting it run in one transaction.
        database.runInTransaction(() -> {
            List<Long> order = new ArrayList<>(getPlaylistOrder(playlistId));
            // With order [a, b, c, d], from 0 and to 2: removing a gives [b, c, d], and adding it
            // at index 2 gives [b, c, a, d].
            order.add(to, order.remove(from));
            writeOrder(order);
        });
    }

    /** Inserts compositions at position, after moving the entries from there on down. */
    public void insertEntries(long playlistId, List<Long> compositionIds, int position) {
        // First makes room. Inserting 2 ids at position 1 into entries at 0, 1, 2 moves the old 1
        // and 2 to 3 and 4.
        write("UPDATE play_lists_entries SET orderPosition = orderPosition + ? WHERE playListId = ? AND orderPosition >= ?",
                compositionIds.size(), playlistId, position);
        for (int i = 0; i < compositionIds.size(); i++) {
            // The i-th id takes position + i, so the new entries fill the gap in list order.
            write("INSERT INTO play_lists_entries (audioId, playListId, orderPosition) VALUES (?, ?, ?)",
                    compositionIds.get(i), playlistId, position + i);
        }
        write("UPDATE play_lists SET modifiedTime = ? WHERE id = ?", System.currentTimeMillis(), playlistId);
    }

    /** Deletes the entry and closes the gap; returns the position it had. */
    public int deleteEntry(long itemId, long playlistId) {
        // The position is read before the delete because the row is gone afterwards.
        Long position = firstLong("SELECT orderPosition FROM play_lists_entries WHERE itemId = ?", itemId);
        write("DELETE FROM play_lists_entries WHERE itemId = ?", itemId);
        // With no such entry the result is 0 and no positions are shifted.
        if (position == null) {
            return 0;
        }
        // Closes the gap: deleting position 2 of 0..4 moves 3 and 4 to 2 and 3.
        write("UPDATE play_lists_entries SET orderPosition = orderPosition - 1 WHERE playListId = ? AND orderPosition > ?",
                playlistId, position);
        return position.intValue();
    }

    /** The playlists that hold this composition. */
    public List<Long> getPlaylistIdsWithSong(long audioId) {
        // DISTINCT lists each playlist once, even when it holds the song several times.
        return longs("SELECT DISTINCT playListId FROM play_lists_entries WHERE audioId = ?", audioId);
    }

    /** Deletes the composition's entries from the playlist and closes the gaps. */
    public void deleteSong(long playlistId, long audioId) {
        write("DELETE FROM play_lists_entries WHERE playListId = ? AND audioId = ?", playlistId, audioId);
        // Renumbers what is left from 0. Entries at 0, 1, 2, 3 with the song at 1 and 3 leave 0
        // and 2, which become 0 and 1.
        writeOrder(getPlaylistOrder(playlistId));
        write("UPDATE play_lists SET modifiedTime = ? WHERE id = ?", System.currentTimeMillis(), playlistId);
    }

    public void deleteEntries(long playlistId) {
        write("DELETE FROM play_lists_entries WHERE playListId = ?", playlistId);
    }

    /** The entries for the playlist file. */
    public List<PlaylistEntry> getEntries(long playlistId) {
        return getEntries(playlistId, false);
    }

    public List<PlaylistEntry> getEntries(long playlistId, boolean useFileName) {
        // The three nulls make "? IS NULL" true, so no title or artist filter applies.
        return run(false, entriesSql(useFileName), new Object[]{playlistId, null, null, null}, PlaylistDao::readEntries);
    }

    public fv.l_2<List<PlaylistEntry>> observeEntries(long playlistId) {
        return observeEntries(playlistId, false);
    }

    public fv.l_2<List<PlaylistEntry>> observeEntries(long playlistId, boolean useFileName) {
        return query(new SqlQuery(entriesSql(useFileName), new Object[]{playlistId, null, null, null}));
    }

    public fv.l_2<List<PlaylistEntry>> query(SqlQuery query) {
        return observe(c -> {
            // The query's own SQL and arguments are used, but rows are read with readEntries, so
            // its columns must follow the entriesSql layout.
            d_2 s = c.g0(query.getSql());
            try {
                query.bindTo(s);
                return readEntries(s);
            } finally {
                s.close();
            }
        });
    }

    /** Same columns as PlaylistEntriesQuery (entryId first), plus the file's path (folder path and file name) last. */
    static String entriesSql(boolean useFileName) {
        // With useFileName, the title shown and the title filtered are the file name alone.
        String title = useFileName ? "fileName" : TITLE;
        // Placeholders in order: playlist id, a null-test flag, the title pattern and the artist
        // pattern. The last column joins the folder path from p (built by PATHS) and the file
        // name; when the folder has no path row, it is the file name alone.
        return "WITH RECURSIVE " + app.db.query.LibraryDao.PATHS + " SELECT play_lists_entries.itemId, compositions.id, compositions.storageId,"
                + " (SELECT name FROM artists WHERE id = artistId) AS artist, (SELECT name FROM albums WHERE id = albumId),"
                + " " + title + ", compositions.duration, compositions.size, compositions.comment,"
                + " compositions.addedTime, compositions.modifiedTime, compositions.coverModifyTime,"
                + " storageId IS NOT NULL, initialSource, compositions.localFileStatus, compositions.corruptionType,"
                + " CASE WHEN p.path IS NULL THEN fileName ELSE p.path || '/' || fileName END"
                + " FROM play_lists_entries INNER JOIN compositions ON play_lists_entries.audioId = compositions.id"
                + " LEFT JOIN p ON p.id = compositions.folderId"
                + " WHERE play_lists_entries.playListId = ? AND (? IS NULL OR " + title + " LIKE ?"
                + " OR (artist NOTNULL AND artist LIKE ?)) ORDER BY orderPosition";
    }

    static List<PlaylistEntry> readEntries(d_2 s) {
        List<PlaylistEntry> list = new ArrayList<>();
        // entriesSql gives 17 columns, so index 16 (the path) exists. A query with fewer columns
        // uses the title column as the entry's name instead.
        boolean hasFileName = s.getColumnCount() > 16;
        while (s.f0()) {
            // Nullable columns (artist, album, comment, storageId, corruptionType) become null.
            // Column 12 (storageId IS NOT NULL) becomes a boolean.
            gi.Composition composition = new gi.Composition(s.getLong(1), s.N(5), s.isNull(3) ? null : s.N(3),
                    s.isNull(4) ? null : s.N(4), s.getLong(6), s.getLong(7), s.isNull(8) ? null : s.N(8),
                    s.isNull(2) ? null : s.getLong(2), s.getLong(9), s.getLong(10), s.getLong(11),
                    he.Converters.toFileStatus((int) s.getLong(14)),
                    he.Converters.toCorruptionType(s.isNull(15) ? null : (int) s.getLong(15)),
                    s.getLong(12) != 0, he.Converters.toAudioSource((int) s.getLong(13)));
            list.add(new PlaylistEntry(s.getLong(0), composition, hasFileName ? s.N(16) : s.N(5)));
        }
        return list;
    }
}
