package cp;

import app.remotestorage.db.StorageRows;

/** Query lambda; mode 1 is RemoteStorageDao.observeStorageSummaries: the storages as export keys. */
public final class k_2 implements ww.l_2 {
    public final int mode;

    public k_2(int mode) {
        this.mode = mode;
    }

    @Override
    public Object b(Object connection) {
        if (mode != 1) {
            throw new IllegalStateException("mode " + mode);
        }
        return StorageRows.selectKeys(connection);
    }
}
