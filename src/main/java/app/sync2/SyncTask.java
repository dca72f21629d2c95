/*
 * Applies one MergeLists sync result for a storage in a single room database transaction. The path
 * lists and task lists for uploads, downloads, and local and remote deletes and moves all go into
 * one ApplyChangesTransaction, together with the task database and the storage.
 */
package app.sync2;

import app.database.ApplyChangesTransaction;
import result.MergeLists;
import app.storage.StorageInfo;

public final class SyncTask implements jv.a_2 {
    public final SyncDatabaseGateway provider;
    public final StorageInfo request;
    public final MergeLists state;

    public SyncTask(SyncDatabaseGateway provider, StorageInfo request, MergeLists state) {
        this.provider = provider;
        this.request = request;
        this.state = state;
    }

    @Override
    public final void run() {
        provider.database.roomDatabase.v(new ApplyChangesTransaction(
            state.uploadedPaths,
            state.downloadedPaths,
            state.localDeletedPaths,
            state.remoteDeletedPaths,
            state.localMovedPaths,
            state.remoteMovedPaths,
            provider.database,
            state.localDeletes,
            state.remoteDeletes,
            state.uploads,
            state.downloads,
            state.localMoves,
            state.remoteMoves,
            request
        ));
    }
}
