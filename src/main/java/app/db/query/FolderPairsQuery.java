/*
 * Runs caller-supplied SQL and returns each result row as a StringPair of column 0 and column 1,
 * in row order. Parameters are bound by fixed position: folderId at 1 and 2, parentFolderId at 3
 * and 4, localFileStatus at 5, and the names from 6 onward. The SQL must therefore place its
 * placeholders to match. The statement is closed on both the success and failure paths, and
 * failures pass through rethrow.
 */
package app.db.query;

import data.StringPair;
import k9.b_2;
import k9.d_2;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import ww.l_2;

public final class FolderPairsQuery implements l_2 {
    public final String sql;
    public final Long folderId;
    public final Long parentFolderId;
    public final int localFileStatus;
    /**
     * Each element takes its own placeholder starting at position 6. The SQL needs exactly
     * names.size() placeholders there, or one when names is null.
     */
    public final Set<String> names;

    public FolderPairsQuery(String sql, Long folderId, Long parentFolderId, int localFileStatus, Set<String> names) {
        this.sql = sql;
        this.folderId = folderId;
        this.parentFolderId = parentFolderId;
        this.localFileStatus = localFileStatus;
        this.names = names;
    }

    @Override
    public final Object b(Object database) {
        try {
            String str;
            int localFileStatus = this.localFileStatus;
            d_2 statement = ((b_2) database).g0(sql);
            Long id = folderId;
            try {
                // Each id is bound twice, which suits a pattern where one copy is compared by
                // equality and the other is tested against NULL.
                if (id == null) {
                    statement.e(1);
                } else {
                    statement.c(id, 1);
                }
                if (id == null) {
                    statement.e(2);
                } else {
                    statement.c(id, 2);
                }
                Long parentId = parentFolderId;
                // The running position for the names starts right after the five fixed parameters.
                int i2 = 6;
                if (parentId == null) {
                    statement.e(3);
                } else {
                    statement.c(parentId, 3);
                }
                if (parentId == null) {
                    statement.e(4);
                } else {
                    statement.c(parentId, 4);
                }
                statement.c(localFileStatus, 5);
                // A null set fills only position 6. An empty set fills nothing from position 6
                // onward.
                if (names == null) {
                    statement.e(6);
                } else {
                    // Binding order follows the Set's iteration order; a null element still uses
                    // up its position.
                    for (String str2 : names) {
                        if (str2 == null) {
                            statement.e(i2);
                        } else {
                            statement.M(str2, i2);
                        }
                        i2++;
                    }
                }
                List<StringPair> result = new ArrayList<>();
                while (statement.f0()) {
                    if (statement.isNull(0)) {
                        str = null;
                    } else {
                        String path = statement.N(0);
                        str = path;
                    }
                    String name = statement.isNull(1) ? null : statement.N(1);
                    result.add(new StringPair(str, name));
                }
                // Closing here on success and in the catch on failure releases the statement on
                // both paths.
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
