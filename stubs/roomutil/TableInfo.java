// Stand-in for Room's TableInfo under the tool-renamed name roomutil.TableInfo (= g9.n_2).
package roomutil;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class TableInfo extends g9.n_2 {
    public TableInfo(String name, Map<String, ? extends g9.n_2.a_2> columns, Set<? extends g9.n_2.c_2> foreignKeys,
            Set<? extends g9.n_2.d_2> indices) {
        super(name, columns, foreignKeys, indices);
    }

    public static class Column extends g9.n_2.a_2 {
        /**
         * Takes primaryKeyPosition and createdFrom first, unlike Room's Column, whose constructor
         * begins with name, type and notNull.
         */
        public Column(int primaryKeyPosition, int createdFrom, String name, String type, String defaultValue,
                boolean notNull) {
            super(primaryKeyPosition, createdFrom, name, type, defaultValue, notNull);
        }
    }

    public static class ForeignKey extends g9.n_2.c_2 {
        public ForeignKey(String referenceTable, String onDelete, String onUpdate, List<String> columnNames,
                List<String> referenceColumnNames) {
            super(referenceTable, onDelete, onUpdate, columnNames, referenceColumnNames);
        }
    }

    public static class Index extends g9.n_2.d_2 {
        public Index(String name, boolean unique, List<String> columns, List<String> orders) {
            super(name, unique, columns, orders);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public static TableInfo read(sqlite.SqliteDatabase db, String table) {
            g9.n_2 info = g9.n_2.b_2.a(db, table);
            return new TableInfo(info.name, info.columns, info.foreignKeys, info.indices);
        }
    }
}
