package syncstorage;

/** The sync task tables of the file sync database (C: TrackSyncRepository); the task store (app.sync2.SyncDatabaseGateway) reads it as a SyncTaskDatabase. */
public final class SyncStorage extends app.database.SyncTaskDatabase {
    public final com.github.belnono.musicplayer.data.sync.database.FileSyncDatabase database;
    public final filesync.FileSyncDao syncStorageDao;
    public final syncdata.StorageDeps storageDeps;

    public SyncStorage(com.github.belnono.musicplayer.data.sync.database.FileSyncDatabase database, filesync.FileSyncDao syncStorageDao, syncdata.StorageDeps storageDeps) {
        super(database, syncStorageDao);
        this.database = database;
        this.syncStorageDao = syncStorageDao;
        this.storageDeps = storageDeps;
    }
}
