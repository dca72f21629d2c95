package e0;

import app.remotestorage.db.RemoteStorageDao;
import app.remotestorage.db.StorageRows;

/** Query of RemoteStorageDao.observeStorages: every remote storage, oldest attachDate first. */
public final class g_2 implements ww.l_2 {
    public final RemoteStorageDao dao;

    public g_2(RemoteStorageDao dao) {
        this.dao = dao;
    }

    @Override
    public Object b(Object connection) {
        return StorageRows.selectAll(connection);
    }
}
