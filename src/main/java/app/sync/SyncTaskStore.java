package app.sync;

import app.cache.CacheMode;
import app.cache.IdKey;
import app.filter.TaskFilter;
import app.query.TaskQuery;
import app.storage.StorageInfo;
import result.MergeLists;
import transfer.DeleteLocalFileTask;
import transfer.DeleteRemoteFileTask;
import transfer.MoveLocalFileTask;
import transfer.MoveRemoteFileTask;
import transfer.UploadFileTask;

/** The store of the file sync tasks (app.sync2.SyncDatabaseGateway); the next-task reads give the oldest runnable one. */
public interface SyncTaskStore<K> {
    fv.g_2<UploadFileTask<K>> observeUploadTasks();

    fv.g_2<transfer.DownloadFileTask<K>> observeDownloadTasks();

    fv.g_2<DeleteLocalFileTask<K>> observeDeleteLocalTasks();

    fv.g_2<DeleteRemoteFileTask<K>> observeDeleteRemoteTasks();

    fv.g_2<MoveLocalFileTask<K>> observeMoveLocalFileTasks();

    fv.g_2<MoveRemoteFileTask<K>> observeMoveRemoteTasks();

    fv.l_2<Integer> countTasks();

    fv.l_2 observeTaskChanges();

    fv.l_2 observeFlowable();

    fv.q_2 observeTasks(StorageInfo storage);

    fv.q_2 observeSince(long updatedAfter, TaskFilter filter);

    fv.q_2 observeStorageTasks(StorageInfo storage, TaskQuery query);

    fv.g_2 deleteTask(Object key);

    fv.a_2 clearTasks();

    fv.a_2 clearStorageTasks(StorageInfo storage);

    fv.a_2 removeAll();

    fv.a_2 markSynced();

    fv.a_2 deleteById(IdKey rowId);

    fv.a_2 setStatus(IdKey rowId, CacheMode status);

    fv.a_2 resetById(IdKey rowId);

    fv.a_2 syncStorage(StorageInfo storage, MergeLists lists);

    // The names the task runs use: a blocked task keeps its reason, a done one leaves the store,
    // a requeued one loses its reason.
    default fv.a_2 block(IdKey task, CacheMode reason) {
        return setStatus(task, reason);
    }

    default fv.a_2 complete(Object task) {
        return deleteById((IdKey) task);
    }

    default fv.a_2 requeue(IdKey task) {
        return resetById(task);
    }
}
