package syncdata;

/** The remote storage DAO of the file sync database (app.remotestorage.db.RemoteStorageDao). */
public interface FileSyncDaoHolder extends app.remotestorage.db.CompositionStore {
}
