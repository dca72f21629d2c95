/*
 * Lists the remote_storages ids in attachDate order, so the storage attached first comes first.
 * The statement is closed in finally.
 */
package app.remotestorage.db;

import java.util.ArrayList;
import java.util.List;

/** Query lambda; mode 0 is RemoteStorageDao.getStorageListSource: the storage ids, oldest first. */
public final class StorageListQuery implements ww.l_2 {
    public final int mode;

    public StorageListQuery(int mode) {
        this.mode = mode;
    }

    @Override
    public Object b(Object connection) {
        // Only mode 0 is handled; any other mode fails at once instead of running a query.
        if (mode != 0) {
            throw new IllegalStateException("mode " + mode);
        }
        k9.d_2 statement = ((k9.b_2) connection).g0("SELECT id FROM remote_storages ORDER BY attachDate");
        try {
            List<Long> ids = new ArrayList<>();
            while (statement.f0()) {
                ids.add(statement.getLong(0));
            }
            return ids;
        } finally {
            statement.close();
        }
    }
}
