/*
 * Base of the remote storage repository: it keeps the sync database and the storage DAO for
 * subclasses, which implement adding, listing, reading, disabling, enabling and removing storages.
 */
package data;

import app.remotestorage.db.RemoteStorageDao;
import com.github.belnono.musicplayer.data.sync.database.FileSyncDatabase;

/** The connected remote storages (app.remotestorage.db.RemoteStorageRepository): the database and its DAO. */
public abstract class StorageRepository {
    public final FileSyncDatabase roomDatabase;
    public final RemoteStorageDao storageDao;

    protected StorageRepository(FileSyncDatabase roomDatabase, RemoteStorageDao storageDao) {
        this.roomDatabase = roomDatabase;
        this.storageDao = storageDao;
    }

    /**
     * Takes the storage type, its key, its credentials text, the local and remote root paths and
     * the attach time, and returns a long.
     */
    public abstract long addStorage(int type, String storageKey, String credentials, String localRootPath,
            String remoteRootPath, long attachDate);

    public abstract java.util.List<app.sync.SyncItem> getStorages();

    public abstract app.storage.StorageInfo getStorage(long id);

    /**
     * Disabling takes a reason; enabling takes only the id.
     */
    public abstract void disable(long id, app.remotestorage.status.DisableReason reason);

    public abstract void enable(long id);

    public abstract void remove(long id);
}
