/*
 * Data access for the remote_storages table. Each one-shot read or write wraps its SQL in a small
 * callback object and passes it to g9.b_2.c with the database and two flags: reads pass true,
 * false and writes pass false, true. Observed queries go through e9.e_2.c with the single table
 * name remote_storages, and sources go through e9.e_2.d without a table list. For
 * StorageCountQuery, StorageStatusQuery, StorageLookupQuery and DisableReasonUpdater, the dao
 * picks mode 0, the branch that queries remote_storages.
 */
package app.remotestorage.db;

import a9.g0_2;
import app.remotestorage.model.RemoteStorage;
import app.remotestorage.status.DisableReason;

import java.util.List;

public final class RemoteStorageDao implements RemoteStorageQueries, syncdata.FileSyncDaoHolder {

    public final g0_2 database;

    public RemoteStorageDao(g0_2 database) {
        this.database = database;
    }

    @Override
    public final sv.h_2 observeStorages() {
        e0.g_2 query = new e0.g_2(this);
        return e9.e_2.c(this.database, new String[]{"remote_storages"}, query);
    }

    /** CompositionStore: the storages, read once. */
    @Override
    public final tv.a_2 observe() {
        // Returns the same source as getStoragesSource, so both run the same query.
        return getStoragesSource();
    }

    @Override
    public final tv.a_2 getStoragesSource() {
        e0.q_2 query = new e0.q_2(this);
        return e9.e_2.d(this.database, query);
    }

    @Override
    public final sv.h_2 observeStorageStates() {
        StorageStateQuery query = new StorageStateQuery(this);
        return e9.e_2.c(this.database, new String[]{"remote_storages"}, query);
    }

    @Override
    public final sv.h_2 observeCount() {
        // Mode 0 selects the count query; the other modes of StorageCountQuery never touch the
        // database.
        StorageCountQuery query = new StorageCountQuery(0);
        return e9.e_2.c(this.database, new String[]{"remote_storages"}, query);
    }

    @Override
    public final void markAllLocalSpaceFull() {
        // This touches every row, not a single storage, because mode 0 of the updater has no WHERE
        // clause.
        g9.b_2.c(this.database, false, true, new DisableReasonUpdater(this));
    }

    @Override
    public final sv.h_2 observeHasEnabledStorage() {
        // Mode 0 yields TRUE when at least one row has a NULL disableReason and FALSE when none
        // does, so two storages both marked LOCAL_SPACE_IS_FULL give FALSE.
        StorageStatusQuery query = new StorageStatusQuery(0);
        return e9.e_2.c(this.database, new String[]{"remote_storages"}, query);
    }

    /** Every storage with its credentials, for export (app.sync2.StorageVolumeManager). */
    public final tv.a_2 getAll() {
        // Same source as getStorageSummariesSource, with no separate query.
        return getStorageSummariesSource();
    }

    @Override
    public final tv.a_2 getStorageSummariesSource() {
        e0.c_2 query = new e0.c_2(this);
        return e9.e_2.d(this.database, query);
    }

    @Override
    public final sv.h_2 observeStorageSummaries() {
        cp.k_2 query = new cp.k_2(1);
        return e9.e_2.c(this.database, new String[]{"remote_storages"}, query);
    }

    @Override
    public final tv.a_2 getStorageListSource() {
        StorageListQuery query = new StorageListQuery(0);
        return e9.e_2.d(this.database, query);
    }

    @Override
    public final void updateSpace(long id, long usedSpace, long totalSpace) {
        // UpdateSpaceUsage takes used, total, id, while this method takes the id first, so
        // swapping the arguments would write the id into a space column.
        g9.b_2.c(this.database, false, true, new UpdateSpaceUsage(usedSpace, totalSpace, id));
    }

    @Override
    public final String getCredentials(long id) {
        // When no row has this id, SelectCredentials throws IllegalStateException instead of
        // returning null.
        return (String) g9.b_2.c(this.database, true, false, new SelectCredentials(id));
    }

    @Override
    public final void setDisableReason(long id, DisableReason reason) {
        g9.b_2.c(this.database, false, true, new SetDisableReason(this, reason, id));
    }

    @Override
    public final Long findStorageId(String storageKey, String localRootPath, String remoteRootPath) {
        return (Long) g9.b_2.c(this.database, true, false, new FindStorageId(storageKey, localRootPath, remoteRootPath));
    }

    @Override
    public final List<StorageCredentials> getByStorageKey(String storageKey) {
        // Mode 0 returns an ArrayList that is empty when no storage has the key, and it may hold
        // several rows that share one key.
        return (List) g9.b_2.c(this.database, true, false, new StorageLookupQuery(0, storageKey));
    }

    @Override
    public final long insert(int type, String storageKey, String credentials, String localRootPath, String remoteRootPath, long usedSpace, long totalSpace, long attachDate) {
        // The callback returns a Long, and unwrapping it through Number gives the primitive id.
        return ((Number) g9.b_2.c(this.database, false, true, new InsertRemoteStorage(type, storageKey, credentials, localRootPath, remoteRootPath, usedSpace, totalSpace, attachDate))).longValue();
    }

    @Override
    public final void clearDisableReason(long id) {
        g9.b_2.c(this.database, false, true, new ClearDisableReason(id));
    }

    @Override
    public final DisableReason getDisableReason(long id) {
        // The result is null both when the row is missing and when fromStatusCode returns null, so
        // callers cannot tell these cases apart.
        return (DisableReason) g9.b_2.c(this.database, true, false, new SelectDisableReason(id, this));
    }

    @Override
    public final void updateCredentials(long id, String credentials) {
        // The argument order matches the UpdateCredentials constructor: id first, then
        // credentials.
        g9.b_2.c(this.database, false, true, new UpdateCredentials(id, credentials));
    }

    @Override
    public final void delete(long id) {
        g9.b_2.c(this.database, false, true, new DeleteRemoteStorage(id));
    }

    @Override
    public final RemoteStorage getStorage(long id) {
        return (RemoteStorage) g9.b_2.c(this.database, true, false, new SelectRemoteStorage(id, this));
    }
}
