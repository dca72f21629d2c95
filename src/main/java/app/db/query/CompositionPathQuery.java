/*
 * Builds the full parent folder path of one composition, given its id, entirely in SQL. It returns
 * the result from b as a String, closing the statement in finally and passing failures through
 * rethrow.
 */
package app.db.query;

import k9.b_2;
import k9.d_2;
import ww.l_2;

public final class CompositionPathQuery implements l_2 {
    public final long compositionId;

    public CompositionPathQuery(long compositionId) {
        this.compositionId = compositionId;
    }

    @Override
    public final Object b(Object database) {
        try {
            // The folder chain starts at the folder that the bound composition id points to. It
            // joins the names of all folders except the root, top-down, after the path of the root
            // folder's volume. An unknown composition id, or a chain without a matching volume,
            // makes the concatenation NULL. The outer IFNULL then yields an empty string, and the
            // SELECT without a FROM clause still returns one row.
            d_2 statement = ((b_2) database).g0("\n        WITH RECURSIVE path(level, name, parentId, id) AS (\n            SELECT 0, name, parentId, id\n            FROM folders\n            WHERE id = (SELECT folderId FROM compositions WHERE id = ?)\n            UNION ALL\n            SELECT path.level + 1, folders.name, folders.parentId, folders.id\n            FROM folders\n            JOIN path ON folders.id = path.parentId\n        ),\n        path_from_root AS (\n            SELECT name\n            FROM path\n            WHERE parentId IS NOT NULL\n            ORDER BY level DESC\n        ),\n        volume_path AS (\n            SELECT v.path\n            FROM volumes AS v\n            JOIN folders AS f ON v.id = f.volumeId\n            JOIN path ON f.id = path.id AND path.parentId IS NULL\n            LIMIT 1\n        )\n        SELECT IFNULL((SELECT path FROM volume_path) || (SELECT IFNULL(group_concat('/' || name, ''), '') FROM path_from_root), '')\n    ");
            try {
                statement.c(compositionId, 1);
                // Because of the IFNULL in the query, an unknown id usually comes back as an empty
                // string; null is returned only when f0 is false or column 0 is NULL.
                if (statement.f0() && !statement.isNull(0)) {
                    return statement.N(0);
                }
                return null;
            } finally {
                statement.close();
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
