package syncdata;

/** The remote storage repository of the file sync database (C: RemoteStorageRepository); holds what the sync graph hands it; its work is added where its callers are brought in. */
public final class StorageDeps {
    public final com.github.belnono.musicplayer.data.sync.database.FileSyncDatabase database;
    public final syncdata.FileSyncDaoHolder fileSyncDaoHolder;
    public final app.mapping.SyncItemMapper remoteStorages;

    public StorageDeps(com.github.belnono.musicplayer.data.sync.database.FileSyncDatabase database, syncdata.FileSyncDaoHolder fileSyncDaoHolder, app.mapping.SyncItemMapper remoteStorages) {
        this.database = database;
        this.fileSyncDaoHolder = fileSyncDaoHolder;
        this.remoteStorages = remoteStorages;
    }
}
