package syncdata;

/** The remote storages as the file sync database holds them; holds what the sync graph hands it; its work is added where its callers are brought in. */
public final class RemoteStorageSource {
    public final com.github.belnono.musicplayer.data.sync.database.FileSyncDatabase database;
    public final filesync.FileSyncDao fileSyncDao;

    public RemoteStorageSource(com.github.belnono.musicplayer.data.sync.database.FileSyncDatabase database, filesync.FileSyncDao fileSyncDao) {
        this.database = database;
        this.fileSyncDao = fileSyncDao;
    }
}
