/*
 * Reads one page of up to 1000 compositions and returns them as StoredComposition objects. The SQL
 * rebuilds each composition's full parent folder path inside the query. The offset given to the
 * constructor picks the page, and the loop reads each row's columns by their position in the
 * SELECT list. On success the statement is closed before the list is returned; on failure it is
 * closed before the Throwable is rethrown.
 */
package app.db.query;

import he.Converters;
import gi.AudioSource;
import gi.FileStatus;
import k9.b_2;
import k9.d_2;
import java.util.ArrayList;
import java.util.List;
import tf.StoredComposition;
import ww.l_2;

public final class CompositionPageQuery implements l_2 {
    public final int offset;

    public CompositionPageQuery(CompositionsDaoImpl dao, int offset) {
        this.offset = offset;
    }

    @Override
    public final Object b(Object database) {
        try {
            // The recursive CTE climbs from the composition's folder through parentId links and
            // counts levels upward. path_from_root keeps every folder except the root, ordered
            // top-down. volume_path takes the path of the volume that owns the root folder. For
            // example, volume path /vol with folders root > Music > Rock gives /vol/Music/Rock. If
            // no volume row matches, the concatenation is NULL and IFNULL turns it into an empty
            // string.
            d_2 statement = ((b_2) database).g0("\n        SELECT\n            (\n                WITH RECURSIVE path(level, name, parentId, id) AS (\n                    SELECT 0, name, parentId, id\n                    FROM folders\n                    WHERE id = compositions.folderId\n                    UNION ALL\n                    SELECT path.level + 1, folders.name, folders.parentId, folders.id\n                    FROM folders\n                    JOIN path ON folders.id = path.parentId\n                ),\n                path_from_root AS (\n                    SELECT name\n                    FROM path\n                    WHERE parentId IS NOT NULL\n                    ORDER BY level DESC\n                ),\n                volume_path AS (\n                    SELECT v.path\n                    FROM volumes AS v\n                    JOIN folders AS f ON v.id = f.volumeId\n                    JOIN path ON f.id = path.id AND path.parentId IS NULL\n                    LIMIT 1\n                )\n                SELECT IFNULL((SELECT path FROM volume_path) || (SELECT IFNULL(group_concat('/' || name, ''), '') FROM path_from_root), '')\n            ) AS parentPath,\n            (SELECT name FROM artists WHERE id = artistId) AS artist,\n            title AS title,\n            (SELECT name FROM albums WHERE id = albumId) AS album,\n            (SELECT name FROM artists WHERE id = (\n                SELECT artistId FROM albums WHERE id = albumId\n            )) AS albumArtist,\n            compositions.fileName AS fileName,\n            compositions.duration AS duration,\n            compositions.size AS size,\n            compositions.id AS id,\n            compositions.storageId AS storageId,\n            compositions.folderId AS folderId,\n            compositions.storageModifyTime AS storageModifyTime,\n            compositions.lastScanTime AS lastScanTime,\n            compositions.missingTime AS missingTime,\n            compositions.pathModifyTime AS pathModifyTime,\n            compositions.localFileStatus AS localFileStatus,\n            compositions.initialSource AS initialSource\n        FROM compositions\n        LIMIT ?\n        OFFSET ? * ?\n    ");
            try {
                // The three bound values pair in order with LIMIT ? OFFSET ? * ?, so offset is a
                // page number, not a row count. For example, offset 2 skips 2 * 1000 = 2000 rows
                // and returns at most rows 2001 to 3000.
                statement.c(1000L, 1);
                statement.c(offset, 2);
                statement.c(1000L, 3);
                List<StoredComposition> result = new ArrayList<>();
                while (statement.f0()) {
                    // Column indices follow the SELECT list: 0 is parentPath, 5 is fileName, 6 is
                    // duration, 8 is id, 9 is storageId, 11 to 14 are the time columns, 15 is
                    // localFileStatus and 16 is initialSource.
                    String parentPath = statement.isNull(0) ? null : statement.N(0);
                    // artist, title, album and album artist are read but not used
                    if (!statement.isNull(1)) {
                        statement.N(1);
                    }
                    if (!statement.isNull(2)) {
                        statement.N(2);
                    }
                    if (!statement.isNull(3)) {
                        statement.N(3);
                    }
                    if (!statement.isNull(4)) {
                        statement.N(4);
                    }
                    String fileName = statement.isNull(5) ? null : statement.N(5);
                    long duration = statement.getLong(6);
                    statement.getLong(7);
                    long id = statement.getLong(8);
                    long storageId = statement.getLong(9);
                    if (!statement.isNull(10)) {
                        statement.getLong(10);
                    }
                    long storageModifyTime = statement.getLong(11);
                    long lastScanTime = statement.getLong(12);
                    long missingTime = statement.getLong(13);
                    long pathModifyTime = statement.getLong(14);
                    // The stored integers are narrowed to int by the cast and then mapped to enum
                    // values by Converters.
                    FileStatus fileStatus = Converters.toFileStatus((int) statement.getLong(15));
                    AudioSource audioSource = Converters.toAudioSource((int) statement.getLong(16));
                    // The constructor arguments must stay in this order. Several are plain longs,
                    // so a swap would still compile.
                    result.add(new StoredComposition(fileName, parentPath, duration, id, storageId, storageModifyTime, lastScanTime, missingTime, pathModifyTime, fileStatus, audioSource));
                }
                // Closing here on success and in the catch below on failure releases the statement
                // on both paths.
                statement.close();
                return result;
            } catch (Throwable th) {
                statement.close();
                throw th;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions of the statement API without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
