/*
 * Maps each storage id to its decoded disable reason, where null means the storage is enabled.
 * Rows are read in attachDate order, and the statement is closed in finally.
 */
package app.remotestorage.db;

import app.mapping.EnumMapper;
import java.util.LinkedHashMap;
import java.util.Map;

/** Query of RemoteStorageDao.observeStorageStates: storage id to its disable reason (null = enabled). */
public final class StorageStateQuery implements ww.l_2 {
    public final RemoteStorageDao dao;

    public StorageStateQuery(RemoteStorageDao dao) {
        this.dao = dao;
    }

    @Override
    public Object b(Object connection) {
        k9.d_2 statement = ((k9.b_2) connection).g0("SELECT id, disableReason FROM remote_storages ORDER BY attachDate");
        try {
            // A LinkedHashMap keeps the attachDate order of the query when the map is iterated.
            Map<Long, Object> states = new LinkedHashMap<>();
            while (statement.f0()) {
                // A NULL column stays a null code, so it is not read as 0 before decoding.
                Integer code = statement.isNull(1) ? null : (int) statement.getLong(1);
                states.put(statement.getLong(0), EnumMapper.fromStatusCode(code));
            }
            return states;
        } finally {
            statement.close();
        }
    }
}
