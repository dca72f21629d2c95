/*
 * Looks up the id of a remote_storages row that matches all three of storageKey, localRootPath and
 * remoteRootPath, binding them as parameters 1 to 3. It returns the id of the first match as a
 * boxed Long, or null when nothing matches. The statement is closed in finally, even when binding
 * or reading throws.
 */
package app.remotestorage.db;

/** The id of the storage with this key and these roots, or null. */
public final class FindStorageId implements ww.l_2 {
    public final String storageKey;
    public final String localRootPath;
    public final String remoteRootPath;

    public FindStorageId(String storageKey, String localRootPath, String remoteRootPath) {
        this.storageKey = storageKey;
        this.localRootPath = localRootPath;
        this.remoteRootPath = remoteRootPath;
    }

    @Override
    public Object b(Object connection) {
        k9.d_2 statement = ((k9.b_2) connection).g0(
                "SELECT id FROM remote_storages WHERE storageKey = ? AND localRootPath = ? AND remoteRootPath = ?");
        try {
            statement.M(storageKey, 1);
            statement.M(localRootPath, 2);
            statement.M(remoteRootPath, 3);
            // The result is a boxed Long so that null can mean no such storage;
            // RemoteStorageRepository.addStorage relies on this to decide between updating an
            // existing row and inserting a new one.
            return statement.f0() ? statement.getLong(0) : null;
        } finally {
            statement.close();
        }
    }
}
