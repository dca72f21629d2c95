/*
 * Runs caller-supplied SQL with a list of ids as positional parameters 1 to n and returns a map
 * from id to storageId. The map keeps the order in which each id first appears in the rows. The
 * columns are found by name, and the statement is closed in finally. Failures pass through
 * rethrow.
 */
package app.db.query;

import b1.q_2;
import k9.b_2;
import k9.d_2;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import ww.l_2;

public final class StorageIdMapQuery implements l_2 {
    public final String sql;
    /**
     * The SQL must contain exactly ids.size() placeholders. A null element still takes its own
     * position.
     */
    public final List<Long> ids;

    public StorageIdMapQuery(String sql, List<Long> ids) {
        this.sql = sql;
        this.ids = ids;
    }

    @Override
    public final Object b(Object database) {
        try {
            List<Long> list = ids;
            d_2 statement = ((b_2) database).g0(sql);
            try {
                int i = 1;
                for (Long id : list) {
                    if (id == null) {
                        statement.e(i);
                    } else {
                        statement.c(id, i);
                    }
                    i++;
                }
                // Positions come from q_2.b by column name, so the SQL may order its columns
                // freely.
                int idColumnIndex = q_2.b(statement, "id");
                int storageIdColumnIndex = q_2.b(statement, "storageId");
                // A LinkedHashMap keeps the order of the first row seen for each id. A null id
                // becomes a null key.
                Map<Long, Long> result = new LinkedHashMap<>();
                while (statement.f0()) {
                    Long keyId = statement.isNull(idColumnIndex) ? null : Long.valueOf(statement.getLong(idColumnIndex));
                    // For a repeated id, a NULL storageId always wins. A NULL row overwrites an
                    // earlier value, and a later non-NULL row is skipped because the key already
                    // exists. For example, rows (5,7) then (5,NULL) give 5 mapped to null, and
                    // rows (5,7) then (5,9) keep 5 mapped to 7.
                    if (statement.isNull(storageIdColumnIndex)) {
                        result.put(keyId, null);
                    } else {
                        Long storageId = statement.isNull(storageIdColumnIndex) ? null : Long.valueOf(statement.getLong(storageIdColumnIndex));
                        if (!result.containsKey(keyId)) {
                            result.put(keyId, storageId);
                        }
                    }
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
