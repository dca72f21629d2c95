package result;

import model.PendingItemUpdates;

/** One merge of a storage (CatalogMergeTask): the local and remote catalog changes, the file tasks and the pending item updates. */
public final class MergeResult<K, T> {
    public final LocalMergeOutput<K, T> localResult, local;
    public final RemoteMergeOutput<K, T> remoteResult, remote;
    public final MergeLists<K> fileTasks, lists;
    public final PendingItemUpdates pendingUpdates;

    public MergeResult(LocalMergeOutput<K, T> localResult, RemoteMergeOutput<K, T> remoteResult, MergeLists<K> fileTasks,
            PendingItemUpdates pendingUpdates) {
        this.localResult = local = localResult;
        this.remoteResult = remote = remoteResult;
        this.fileTasks = lists = fileTasks;
        this.pendingUpdates = pendingUpdates;
    }
}
