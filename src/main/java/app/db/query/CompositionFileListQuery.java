/*
 * Runs SQL supplied by the caller and lets the rowMapper's b field handle the statement before any
 * row is read. It then turns each result row into a CompositionFileInfo and returns them all as a
 * List in row order. Column positions are looked up by name once, before the loop, so the query
 * may list its columns in any order. The statement is closed in finally, and failures propagate
 * unwrapped through rethrow.
 */
package app.db.query;

import a9.s0_2;
import b1.q_2;
import gi.CompositionFileInfo;
import k9.b_2;
import k9.d_2;
import java.util.ArrayList;
import java.util.List;
import ww.l_2;

public final class CompositionFileListQuery implements l_2 {
    public final String sql;
    /**
     * Only its b field is read, and it is handed the statement before the rows are read.
     */
    public final s0_2 rowMapper;

    public CompositionFileListQuery(String sql, s0_2 rowMapper) {
        this.sql = sql;
        this.rowMapper = rowMapper;
    }

    @Override
    public final Object b(Object database) {
        try {
            s0_2 rowMapper = this.rowMapper;
            d_2 statement = ((b_2) database).g0(sql);
            try {
                // binds the query arguments to the statement
                rowMapper.b.b(statement);
                // Each position comes from q_2.a. The loop below treats a value of -1 as a column
                // the query does not return.
                int idIndex = q_2.a(statement, "id");
                int fileNameIndex = q_2.a(statement, "fileName");
                int parentFolderPathIndex = q_2.a(statement, "parentPath");
                int storageIdIndex = q_2.a(statement, "storageId");
                int pathModifyTimeIndex = q_2.a(statement, "pathModifyTime");
                List<CompositionFileInfo> result = new ArrayList<>();
                while (statement.f0()) {
                    // When an index is -1, id falls back to 0L and the other four fields fall back
                    // to null. When the column is present, SQL NULL also becomes null for the four
                    // nullable fields, but id is read with getLong directly.
                    result.add(new CompositionFileInfo(idIndex == -1 ? 0L : statement.getLong(idIndex), fileNameIndex == -1 ? null : statement.isNull(fileNameIndex) ? null : statement.N(fileNameIndex), parentFolderPathIndex == -1 ? null : statement.isNull(parentFolderPathIndex) ? null : statement.N(parentFolderPathIndex), storageIdIndex == -1 ? null : statement.isNull(storageIdIndex) ? null : Long.valueOf(statement.getLong(storageIdIndex)), pathModifyTimeIndex == -1 ? null : statement.isNull(pathModifyTimeIndex) ? null : Long.valueOf(statement.getLong(pathModifyTimeIndex))));
                }
                return result;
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
