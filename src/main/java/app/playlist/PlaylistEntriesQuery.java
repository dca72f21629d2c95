/*
 * Builds and runs the SQL query for a playlist's entries, with an optional text filter. The
 * Boolean input picks the title expression, which is used both for the title column and for the
 * filter test. The query binds the playlist id and three filter arguments, returns rows ordered by
 * orderPosition, and hands back the dao's query result.
 */
package app.playlist;

import java.util.ArrayList;

import collections.ArgsBuilder;
import db.PlaylistDatabase;
import jv.Function;
import sql.SqlQuery;

public final class PlaylistEntriesQuery implements Function {

    public final PlaylistRepository repository;
    public final long playlistId;
    public final String filter;

    public PlaylistEntriesQuery(long playlistId, PlaylistRepository repository, String filter) {
        this.repository = repository;
        this.playlistId = playlistId;
        this.filter = filter;
    }

    @Override
    public final Object apply(Object obj) {
        boolean useFileName = ((Boolean) obj).booleanValue();
        PlaylistRepository repo = this.repository;
        PlaylistDatabase remoteDatabase = repo.database;
        // With useFileName set, the title column is the file name; otherwise it is the title,
        // falling back to the file name when the title is null or empty.
        String columns = android.support.v4.media.a_2.a("\n                compositions.id AS id,\n                compositions.storageId AS storageId,\n                (SELECT name FROM artists WHERE id = artistId) AS artist,\n                (SELECT name FROM albums WHERE id = albumId) AS album,\n                (",
                useFileName ? "fileName" : "CASE WHEN title IS NULL OR title = '' THEN fileName ELSE title END",
                ") AS title,\n                compositions.duration AS duration,\n                compositions.size AS size,\n                compositions.comment AS comment,\n                compositions.addedTime AS addedTime,\n                compositions.modifiedTime AS modifiedTime,\n                compositions.coverModifyTime AS coverModifyTime,\n                storageId IS NOT NULL AS isFileExists,\n                initialSource AS initialSource,\n                compositions.localFileStatus AS fileStatus,\n                compositions.corruptionType AS corruptionType\n            ");
        // The filter compares against the same expression as the displayed title, so a search
        // matches what the user sees. It also matches on the artist alias.
        StringBuilder condition = new StringBuilder(" (? IS NULL OR ");
        if (useFileName) {
            condition.append("fileName");
        } else {
            condition.append("CASE WHEN title IS NULL OR title = '' THEN fileName ELSE title END");
        }
        String sql = "\n                    SELECT \n                        play_lists_entries.itemId AS entryId,\n                        "
                + columns
                + "\n                    FROM play_lists_entries \n                    INNER JOIN compositions ON play_lists_entries.audioId = compositions.id \n                    WHERE play_lists_entries.playListId = ? AND \n                        "
                + condition.append(" LIKE ? OR (artist NOTNULL AND artist LIKE ?))")
                + "\n                    ORDER BY orderPosition\n                    ";
        ArgsBuilder args = new ArgsBuilder();
        ArrayList<Object> items = args.items;
        // Bind order follows the placeholders: playlist id first, then the null test, the title
        // pattern and the artist pattern.
        items.add(Long.valueOf(this.playlistId));
        String filter = this.filter;
        // An empty filter becomes null, so '? IS NULL' holds and every entry of the playlist is
        // returned.
        if (filter == null || filter.length() == 0) {
            filter = null;
        }
        // the first argument checks for a missing filter, the other two are LIKE patterns
        String[] filterArgs = new String[3];
        for (int i = 0; i < 3; i++) {
            // When the filter is null, all three arguments are null; otherwise the first is the
            // raw filter and the other two wrap it in % signs.
            filterArgs[i] = i == 0 ? filter : filter != null ? android.support.v4.media.a_2.a("%", filter, "%") : null;
        }
        args.addAll(filterArgs);
        Object[] bindArgs = items.toArray(new Object[items.size()]);
        SqlQuery query = new SqlQuery(sql, bindArgs);
        return remoteDatabase.dao.query(query);
    }
}
