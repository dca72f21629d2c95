/*
 * A function object that runs the storage-key selection on whatever connection it is handed.
 */
package e0;

import app.remotestorage.db.RemoteStorageDao;
import app.remotestorage.db.StorageRows;

/** Query of RemoteStorageDao.getStorageSummariesSource: the storages as export keys. */
public final class c_2 implements ww.l_2 {
    public final RemoteStorageDao dao;

    public c_2(RemoteStorageDao dao) {
        this.dao = dao;
    }

    @Override
    public Object b(Object connection) {
        // The connection comes from the caller, and nothing is kept between calls.
        return StorageRows.selectKeys(connection);
    }
}
