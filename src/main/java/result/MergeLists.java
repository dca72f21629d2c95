package result;

import java.util.HashSet;
import java.util.LinkedList;

/**
 * The file tasks one merge gives for a storage: new tasks of each kind, and the keys (move infos for
 * moves) of stored tasks the merge made obsolete. The second set of field names is how the task
 * store (app.sync2.SyncTask) reads the same lists.
 */
public final class MergeLists<K> {
    public final LinkedList deleteLocalTasks, deleteRemoteTasks, uploadTasks, downloadTasks, moveLocalTasks, moveRemoteTasks;
    public final HashSet<K> removedUploadTaskIds, removedDownloadTaskIds, removedDeleteLocalTaskIds, removedDeleteRemoteTaskIds;
    public final HashSet removedMoveRemoteTaskInfos, removedMoveLocalTaskInfos;
    public final LinkedList localDeletes, remoteDeletes, uploads, downloads, localMoves, remoteMoves;
    public final HashSet uploadedPaths, downloadedPaths, localDeletedPaths, remoteDeletedPaths, remoteMovedPaths, localMovedPaths;

    // CatalogMergeTask hands the planner's lists in the planner's order: uploads, downloads, then deletes.
    public MergeLists(LinkedList uploadTasks, LinkedList downloadTasks, LinkedList deleteLocalTasks,
            LinkedList deleteRemoteTasks, LinkedList moveLocalTasks, LinkedList moveRemoteTasks,
            HashSet removedUploadTaskIds, HashSet removedDownloadTaskIds, HashSet removedDeleteLocalTaskIds,
            HashSet removedDeleteRemoteTaskIds, HashSet removedMoveRemoteTaskInfos, HashSet removedMoveLocalTaskInfos) {
        this.deleteLocalTasks = localDeletes = deleteLocalTasks;
        this.deleteRemoteTasks = remoteDeletes = deleteRemoteTasks;
        this.uploadTasks = uploads = uploadTasks;
        this.downloadTasks = downloads = downloadTasks;
        this.moveLocalTasks = localMoves = moveLocalTasks;
        this.moveRemoteTasks = remoteMoves = moveRemoteTasks;
        this.removedUploadTaskIds = uploadedPaths = removedUploadTaskIds;
        this.removedDownloadTaskIds = downloadedPaths = removedDownloadTaskIds;
        this.removedDeleteLocalTaskIds = localDeletedPaths = removedDeleteLocalTaskIds;
        this.removedDeleteRemoteTaskIds = remoteDeletedPaths = removedDeleteRemoteTaskIds;
        this.removedMoveRemoteTaskInfos = remoteMovedPaths = removedMoveRemoteTaskInfos;
        this.removedMoveLocalTaskInfos = localMovedPaths = removedMoveLocalTaskInfos;
    }

    /** Whether the merge adds or drops any task. */
    public boolean hasResults() {
        for (java.util.Collection list : new java.util.Collection[] {deleteLocalTasks, deleteRemoteTasks, uploadTasks,
                downloadTasks, moveLocalTasks, moveRemoteTasks, removedUploadTaskIds, removedDownloadTaskIds,
                removedDeleteLocalTaskIds, removedDeleteRemoteTaskIds, removedMoveRemoteTaskInfos, removedMoveLocalTaskInfos}) {
            if (!list.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    public boolean hasChanges() {
        return hasResults();
    }
}
