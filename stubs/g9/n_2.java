// Stand-in for Room's TableInfo (minified g9.n_2; a_2 Column, b_2 its read(), c_2 ForeignKey,
// d_2 Index). read() looks the table up through PRAGMA table_info/foreign_key_list/index_list.
package g9;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

public class n_2 {
    public final String name;
    public final Map<String, ? extends a_2> columns;
    public final Set<? extends c_2> foreignKeys;
    public final Set<? extends d_2> indices;

    public n_2(String name, Map<String, ? extends a_2> columns, Set<? extends c_2> foreignKeys,
            Set<? extends d_2> indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof n_2)) {
            return false;
        }
        n_2 that = (n_2) other;
        if (!name.equals(that.name) || !columns.equals(that.columns) || !foreignKeys.equals(that.foreignKeys)) {
            return false;
        }
        // Indices are compared only when both sides know them.
        return indices == null || that.indices == null || indices.equals(that.indices);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, columns, foreignKeys);
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + name + "', columns=" + new TreeMap<>(columns) + ", foreignKeys=" + foreignKeys
                + ", indices=" + indices + "}";
    }

    /** Column: primary key position (0 = none), where it was defined (1 entity, 2 database). */
    public static class a_2 {
        public final int primaryKeyPosition;
        public final int createdFrom;
        public final String name;
        public final String type;
        public final String defaultValue;
        public final boolean notNull;
        public final int affinity;

        public a_2(int primaryKeyPosition, int createdFrom, String name, String type, String defaultValue,
                boolean notNull) {
            this.primaryKeyPosition = primaryKeyPosition;
            this.createdFrom = createdFrom;
            this.name = name;
            this.type = type;
            this.defaultValue = defaultValue;
            this.notNull = notNull;
            this.affinity = affinityOf(type);
        }

        // SQLite's rules for the affinity of a declared type: 1 TEXT, 2 INTEGER, 3 REAL, 4 BLOB, 5 NUMERIC.
        private static int affinityOf(String type) {
            // Room's findAffinity has no empty-type case, so an empty declared type falls through
            // to its catch-all, but here it gives 4 (BLOB) at the check below.
            if (type == null) {
                return 4;
            }
            String upper = type.toUpperCase(Locale.ROOT);
            if (upper.contains("INT")) {
                return 2;
            }
            if (upper.contains("CHAR") || upper.contains("CLOB") || upper.contains("TEXT")) {
                return 1;
            }
            if (upper.contains("BLOB") || upper.isEmpty()) {
                return 4;
            }
            if (upper.contains("REAL") || upper.contains("FLOA") || upper.contains("DOUB")) {
                return 3;
            }
            // Room returns ColumnInfo.UNDEFINED for this catch-all case; this stub returns its own
            // NUMERIC code 5.
            return 5;
        }

        private static String stripParens(String value) {
            String text = value.trim();
            // Strips every enclosing pair, from both values. Room's default-value check removes at
            // most one pair, only from one side, and only when the first parenthesis closes at the
            // very end. So "(1)(2)" stays whole in Room but becomes "1)(2" here.
            while (text.length() >= 2 && text.startsWith("(") && text.endsWith(")")) {
                text = text.substring(1, text.length() - 1).trim();
            }
            return text;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof a_2)) {
                return false;
            }
            a_2 that = (a_2) other;
            if (primaryKeyPosition != that.primaryKeyPosition || !name.equals(that.name) || notNull != that.notNull
                    || affinity != that.affinity) {
                return false;
            }
            // A default declared by the entity must be found in the database, and the other way round.
            if (defaultValue != null && that.defaultValue != null) {
                // Any two non-null defaults are compared here, whatever their origin. Room
                // compares them only for an entity/database pair or for two columns of the same
                // known origin.
                return stripParens(defaultValue).equals(stripParens(that.defaultValue));
            }
            // Two columns of the same origin where only one has a default match here, while Room's
            // Column.equals rejects that pair.
            return (createdFrom != 1 || that.createdFrom != 2 || defaultValue == null)
                    && (that.createdFrom != 1 || createdFrom != 2 || that.defaultValue == null);
        }

        @Override
        public int hashCode() {
            return Objects.hash(name, affinity, notNull, primaryKeyPosition);
        }

        @Override
        public String toString() {
            return "Column{name='" + name + "', type='" + type + "', affinity='" + affinity + "', notNull=" + notNull
                    + ", primaryKeyPosition=" + primaryKeyPosition + ", defaultValue='" + defaultValue + "'}";
        }
    }

    /** Reads a table's layout from the database. */
    public static final class b_2 {
        private b_2() {
        }

        public static n_2 a(k9.b_2 connection, String table) {
            return new n_2(table, readColumns(connection, table), readForeignKeys(connection, table),
                    readIndices(connection, table));
        }

        private static int column(k9.d_2 statement, String name) {
            for (int i = 0; i < statement.getColumnCount(); i++) {
                if (name.equalsIgnoreCase(statement.getColumnName(i))) {
                    return i;
                }
            }
            throw new IllegalStateException("No column " + name);
        }

        private static Map<String, a_2> readColumns(k9.b_2 connection, String table) {
            Map<String, a_2> columns = new HashMap<>();
            k9.d_2 statement = connection.g0("PRAGMA table_info(`" + table + "`)");
            try {
                int name = column(statement, "name");
                int type = column(statement, "type");
                int notNull = column(statement, "notnull");
                int defaultValue = column(statement, "dflt_value");
                int pk = column(statement, "pk");
                while (statement.f0()) {
                    String columnName = statement.N(name);
                    columns.put(columnName, new a_2((int) statement.getLong(pk), 2, columnName, statement.N(type),
                            statement.isNull(defaultValue) ? null : statement.N(defaultValue),
                            statement.getLong(notNull) != 0));
                }
            } finally {
                statement.close();
            }
            return columns;
        }

        private static Set<c_2> readForeignKeys(k9.b_2 connection, String table) {
            // Rows of one key share an id and are ordered by seq.
            TreeMap<Long, List<String[]>> rowsById = new TreeMap<>();
            k9.d_2 statement = connection.g0("PRAGMA foreign_key_list(`" + table + "`)");
            try {
                int id = column(statement, "id");
                int seq = column(statement, "seq");
                int parent = column(statement, "table");
                int from = column(statement, "from");
                int to = column(statement, "to");
                int onUpdate = column(statement, "on_update");
                int onDelete = column(statement, "on_delete");
                while (statement.f0()) {
                    rowsById.computeIfAbsent(statement.getLong(id), key -> new ArrayList<>()).add(new String[] {
                        String.valueOf(statement.getLong(seq)), statement.N(parent), statement.N(from),
                        statement.N(to), statement.N(onUpdate), statement.N(onDelete)});
                }
            } finally {
                statement.close();
            }
            Set<c_2> keys = new HashSet<>();
            for (List<String[]> rows : rowsById.values()) {
                rows.sort((x, y) -> Integer.compare(Integer.parseInt(x[0]), Integer.parseInt(y[0])));
                List<String> from = new ArrayList<>();
                List<String> to = new ArrayList<>();
                for (String[] row : rows) {
                    from.add(row[2]);
                    to.add(row[3]);
                }
                String[] first = rows.get(0);
                keys.add(new c_2(first[1], first[5], first[4], from, to));
            }
            return keys;
        }

        private static Set<d_2> readIndices(k9.b_2 connection, String table) {
            List<String> names = new ArrayList<>();
            List<Boolean> unique = new ArrayList<>();
            k9.d_2 statement = connection.g0("PRAGMA index_list(`" + table + "`)");
            try {
                int name = column(statement, "name");
                int isUnique = column(statement, "unique");
                int origin = column(statement, "origin");
                while (statement.f0()) {
                    // Only indices made by CREATE INDEX; those of PRIMARY KEY or UNIQUE are left out.
                    if ("c".equals(statement.N(origin))) {
                        names.add(statement.N(name));
                        unique.add(statement.getLong(isUnique) == 1);
                    }
                }
            } finally {
                statement.close();
            }
            Set<d_2> indices = new HashSet<>();
            for (int i = 0; i < names.size(); i++) {
                TreeMap<Long, String[]> keyColumns = new TreeMap<>();
                k9.d_2 info = connection.g0("PRAGMA index_xinfo(`" + names.get(i) + "`)");
                try {
                    int seqno = column(info, "seqno");
                    int columnName = column(info, "name");
                    int desc = column(info, "desc");
                    int key = column(info, "key");
                    while (info.f0()) {
                        if (info.getLong(key) != 0) {
                            keyColumns.put(info.getLong(seqno),
                                    new String[] {info.N(columnName), info.getLong(desc) != 0 ? "DESC" : "ASC"});
                        }
                    }
                } finally {
                    info.close();
                }
                List<String> columns = new ArrayList<>();
                List<String> orders = new ArrayList<>();
                for (String[] keyColumn : keyColumns.values()) {
                    columns.add(keyColumn[0]);
                    orders.add(keyColumn[1]);
                }
                indices.add(new d_2(names.get(i), unique.get(i), columns, orders));
            }
            return indices;
        }
    }

    /** ForeignKey: parent table, ON DELETE action, ON UPDATE action, child columns, parent columns. */
    public static class c_2 {
        public final String referenceTable;
        public final String onDelete;
        public final String onUpdate;
        public final List<String> columnNames;
        public final List<String> referenceColumnNames;

        public c_2(String referenceTable, String onDelete, String onUpdate, List<String> columnNames,
                List<String> referenceColumnNames) {
            this.referenceTable = referenceTable;
            this.onDelete = onDelete;
            this.onUpdate = onUpdate;
            this.columnNames = Collections.unmodifiableList(new ArrayList<>(columnNames));
            this.referenceColumnNames = Collections.unmodifiableList(new ArrayList<>(referenceColumnNames));
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof c_2)) {
                return false;
            }
            c_2 that = (c_2) other;
            return referenceTable.equals(that.referenceTable) && onDelete.equals(that.onDelete)
                    && onUpdate.equals(that.onUpdate) && columnNames.equals(that.columnNames)
                    && referenceColumnNames.equals(that.referenceColumnNames);
        }

        @Override
        public int hashCode() {
            return Objects.hash(referenceTable, onDelete, onUpdate, columnNames, referenceColumnNames);
        }

        @Override
        public String toString() {
            return "ForeignKey{referenceTable='" + referenceTable + "', onDelete='" + onDelete + "', onUpdate='"
                    + onUpdate + "', columnNames=" + columnNames + ", referenceColumnNames=" + referenceColumnNames + "}";
        }
    }

    /** Index: name, unique, columns, orders ("ASC"/"DESC"). Generated "index_" names match each other. */
    public static class d_2 {
        private static final String PREFIX = "index_";
        public final String name;
        public final boolean unique;
        public final List<String> columns;
        public final List<String> orders;

        public d_2(String name, boolean unique, List<String> columns, List<String> orders) {
            this.name = name;
            this.unique = unique;
            this.columns = Collections.unmodifiableList(new ArrayList<>(columns));
            // Orders are kept as given, so an empty list stays empty. Room's Index fills an empty
            // orders list with one ASC per column, so equals can differ between the two.
            this.orders = Collections.unmodifiableList(new ArrayList<>(orders));
        }

        private String nameKey() {
            return name.startsWith(PREFIX) ? PREFIX : name;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof d_2)) {
                return false;
            }
            d_2 that = (d_2) other;
            return unique == that.unique && nameKey().equals(that.nameKey()) && columns.equals(that.columns)
                    && orders.equals(that.orders);
        }

        @Override
        public int hashCode() {
            return Objects.hash(nameKey(), unique, columns, orders);
        }

        @Override
        public String toString() {
            return "Index{name='" + name + "', unique=" + unique + ", columns=" + columns + ", orders=" + orders + "}";
        }
    }
}
