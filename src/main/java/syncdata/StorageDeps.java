package syncdata;

/** The remote storage repository of the file sync database (app.remotestorage.db.RemoteStorageRepository). */
public abstract class StorageDeps extends data.StorageRepository {
    protected StorageDeps(com.github.belnono.musicplayer.data.sync.database.FileSyncDatabase roomDatabase,
            app.remotestorage.db.RemoteStorageDao storageDao) {
        super(roomDatabase, storageDao);
    }
}
