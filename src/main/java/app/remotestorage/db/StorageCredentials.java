package app.remotestorage.db;

/** The stored credentials of one storage row, as RemoteStorageDao.getByStorageKey lists them. */
public final class StorageCredentials {
    public final long id;
    public final String credentials;

    public StorageCredentials(long id, String credentials) {
        this.id = id;
        this.credentials = credentials;
    }
}
