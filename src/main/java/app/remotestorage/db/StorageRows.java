/*
 * Turns remote_storages rows into RemoteStorage objects, or into StorageKey objects that carry
 * only the attach details. Each query orders rows by attachDate, and the statement is closed in
 * finally.
 */
package app.remotestorage.db;

import app.mapping.EnumMapper;
import app.remotestorage.model.RemoteStorage;
import java.util.ArrayList;
import java.util.List;
import model.StorageKey;

/** Reads remote_storages rows selected with StorageRows.COLUMNS. */
public final class StorageRows {
    /**
     * The order here sets the read indexes: 0 id, 1 type, 2 storageKey, 3 credentials, 4
     * localRootPath, 5 remoteRootPath, 6 usedSpace, 7 totalSpace, 8 attachDate, 9 disableReason,
     * 10 disableReasonDescription. Reordering it breaks read.
     */
    static final String COLUMNS = "id, type, storageKey, credentials, localRootPath, remoteRootPath, usedSpace, "
            + "totalSpace, attachDate, disableReason, disableReasonDescription";

    private StorageRows() {
    }

    public static RemoteStorage read(k9.d_2 s) {
        // A NULL disableReason is checked first and kept as null, so it does not become the number
        // 0; EnumMapper.fromStatusCode then receives null for an enabled storage.
        Integer reason = s.isNull(9) ? null : (int) s.getLong(9);
        // The description at index 10 is read only when it is not NULL; otherwise it stays null.
        return new RemoteStorage(s.getLong(0), (int) s.getLong(1), s.N(2), s.N(3), s.N(4), s.N(5), s.getLong(6),
                s.getLong(7), s.getLong(8), EnumMapper.fromStatusCode(reason), s.isNull(10) ? null : s.N(10));
    }

    public static List<RemoteStorage> selectAll(Object connection) {
        k9.d_2 statement = ((k9.b_2) connection).g0("SELECT " + COLUMNS + " FROM remote_storages ORDER BY attachDate");
        try {
            List<RemoteStorage> list = new ArrayList<>();
            while (statement.f0()) {
                list.add(read(statement));
            }
            return list;
        } finally {
            statement.close();
        }
    }

    /**
     * This query uses its own column order, which differs from COLUMNS: type, storageKey,
     * localRootPath, remoteRootPath, credentials, attachDate. The indexes 0 to 5 below follow that
     * order.
     */
    public static List<StorageKey> selectKeys(Object connection) {
        k9.d_2 statement = ((k9.b_2) connection).g0(
                "SELECT type, storageKey, localRootPath, remoteRootPath, credentials, attachDate FROM remote_storages ORDER BY attachDate");
        try {
            List<StorageKey> list = new ArrayList<>();
            while (statement.f0()) {
                list.add(new StorageKey((int) statement.getLong(0), statement.N(1), statement.N(2), statement.N(3),
                        statement.N(4), statement.getLong(5)));
            }
            return list;
        } finally {
            statement.close();
        }
    }
}
