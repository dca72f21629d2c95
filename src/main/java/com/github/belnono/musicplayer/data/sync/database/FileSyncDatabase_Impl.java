/*
 * Supplies the sync database's schema callback and its three DAOs. Each DAO sits behind a Kotlin
 * Lazy made from a factory that gets 0 and this database. The first getValue call runs the factory
 * and later calls return the same object. Kotlin's default lazy mode is synchronized, so
 * concurrent first calls still give one instance.
 */
package com.github.belnono.musicplayer.data.sync.database;

import app.remotestorage.db.RemoteStorageDao;
import app.sync.database.DaoProvider;
import app.sync.database.FileSyncDatabaseCallback;
import app.sync.database.JobCancelFactory;
import app.sync.database.ProviderFactory;
import filesync.FileSyncDao;
import kotlin.Lazy;
import kotlin.LazyKt;
import syncstate.SyncStateDao;

/** Room's generated implementation: the schema delegate and one lazily made instance of each DAO. */
public final class FileSyncDatabase_Impl extends FileSyncDatabase {
    /**
     * Typed as Object, so the accessors below must cast; a factory that produces the wrong type
     * fails only when that accessor is called.
     */
    private final Lazy<Object> fileSyncDao = LazyKt.lazy(new DaoProvider(0, this));
    private final Lazy<Object> remoteStorageDao = LazyKt.lazy(new ProviderFactory(0, this));
    private final Lazy<Object> syncStateDao = LazyKt.lazy(new JobCancelFactory(0, this));

    @Override
    protected a9.p0_2 createOpenDelegate() {
        // A new callback object is made for each call and is bound to this database.
        return new FileSyncDatabaseCallback(this);
    }

    public void initInvalidationTracker(sqlite.SqliteDatabase db) {
        r(db);
    }

    @Override
    public FileSyncDao fileSyncDao() {
        // The cast throws ClassCastException if the factory's value is not a FileSyncDao.
        return (FileSyncDao) fileSyncDao.getValue();
    }

    @Override
    public RemoteStorageDao remoteStorageDao() {
        return (RemoteStorageDao) remoteStorageDao.getValue();
    }

    @Override
    public SyncStateDao syncStateDao() {
        return (SyncStateDao) syncStateDao.getValue();
    }
}
