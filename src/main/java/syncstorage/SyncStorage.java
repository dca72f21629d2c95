package syncstorage;

/** The sync task tables of the file sync database (C: TrackSyncRepository); holds what the sync graph hands it; its work is added where its callers are brought in. */
public final class SyncStorage {
    public final com.github.belnono.musicplayer.data.sync.database.FileSyncDatabase database;
    public final filesync.FileSyncDao syncStorageDao;
    public final syncdata.StorageDeps storageDeps;

    public SyncStorage(com.github.belnono.musicplayer.data.sync.database.FileSyncDatabase database, filesync.FileSyncDao syncStorageDao, syncdata.StorageDeps storageDeps) {
        this.database = database;
        this.syncStorageDao = syncStorageDao;
        this.storageDeps = storageDeps;
    }
}
