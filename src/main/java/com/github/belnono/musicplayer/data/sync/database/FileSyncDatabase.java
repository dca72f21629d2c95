package com.github.belnono.musicplayer.data.sync.database;

import app.remotestorage.db.RemoteStorageDao;
import filesync.FileSyncDao;
import syncstate.SyncStateDao;

/** The file sync database ("fsync_db"): remote storages, file tasks and sync records. */
public abstract class FileSyncDatabase extends a9.g0_2 {
    public abstract FileSyncDao fileSyncDao();

    public abstract RemoteStorageDao remoteStorageDao();

    public abstract SyncStateDao syncStateDao();
}
