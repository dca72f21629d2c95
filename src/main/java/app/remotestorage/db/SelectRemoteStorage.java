/*
 * Selects the remote_storages row with the given id and reads it with StorageRows.read, or returns
 * null when there is none. The statement is closed in finally.
 */
package app.remotestorage.db;

/** The storage row with this id, or null. */
public final class SelectRemoteStorage implements ww.l_2 {
    public final long id;
    public final RemoteStorageDao dao;

    public SelectRemoteStorage(long id, RemoteStorageDao dao) {
        this.id = id;
        this.dao = dao;
    }

    @Override
    public Object b(Object connection) {
        // The columns come from StorageRows.COLUMNS, so the positions match the indexes that
        // StorageRows.read expects.
        k9.d_2 statement = ((k9.b_2) connection).g0("SELECT " + StorageRows.COLUMNS + " FROM remote_storages WHERE id = ?");
        try {
            statement.c(id, 1);
            return statement.f0() ? StorageRows.read(statement) : null;
        } finally {
            statement.close();
        }
    }
}
