/*
 * Gateway between the sync engine and the sync task database. The observe methods for single task
 * kinds return the task dao's streams directly. Most writes (clearing, removing, deleting by row,
 * resetting, setting status, applying a sync result) build a small task object that holds this
 * gateway, wrap it in ov.j and pass the scheduler field. Reads for one storage, or since a time,
 * are wrapped in tv.m_2, but only observeStorageTasks also receives the scheduler.
 */
package app.sync2;

import app.cleanup.CleanupAction;
import app.database.DeleteResultMapper;
import app.database.SyncTaskDatabase;
import files.FileId;
import app.filter.TaskFilter;
import app.keys.TaskChangeMapper;
import result.MergeLists;
import app.query.TaskQuery;
import app.status.StatusAction;
import app.storage.StorageInfo;
import app.sync.SyncTaskStore;
import app.cache.IdKey;
import app.cache.CacheMode;
import transfer.DeleteLocalFileTask;
import transfer.DeleteRemoteFileTask;
import transfer.MoveLocalFileTask;
import transfer.MoveRemoteFileTask;
import transfer.UploadFileTask;

public final class SyncDatabaseGateway implements SyncTaskStore<FileId>, syncsources.LocalRecordsSource<FileId> {
    public final SyncTaskDatabase database;
    public final fv.p_2 scheduler;

    public SyncDatabaseGateway(SyncTaskDatabase database, fv.p_2 scheduler) {
        this.database = database;
        this.scheduler = scheduler;
    }

    @Override
    public final fv.g_2<MoveLocalFileTask<FileId>> observeMoveLocalFileTasks() {
        // Each typed observe method returns the dao stream for one task kind with no wrapping and
        // no scheduler.
        return database.taskDao.observeMoveLocalTasks();
    }

    @Override
    public final fv.l_2<Integer> countTasks() {
        return database.taskDao.countTasks();
    }

    @Override
    public final sv.i0_2 observeTaskChanges() {
        SyncTaskDatabase database = this.database;
        // The dao's change stream is passed to q together with a TaskChangeMapper that holds the
        // database.
        return database.taskDao.observeChanges().q(new TaskChangeMapper(1, database));
    }

    @Override
    public final tv.m_2 observeTasks(StorageInfo storage) {
        // No scheduler is passed here or in observeSince, unlike observeStorageTasks, which calls
        // i with it.
        StorageTasksCallable source = new StorageTasksCallable(this, storage);
        return new tv.m_2<>(source);
    }

    @Override
    public final ov.t_2 clearTasks() {
        FieldUpdater updater = new FieldUpdater(this);
        return new ov.j(updater).o(scheduler);
    }

    @Override
    public final qv.p_2 deleteTask(Object o) {
        // The argument must be a FileId; any other type fails with ClassCastException before the
        // dao is reached. The dao's completable is then paired with DeleteResultMapper.INSTANCE.
        FileId messages = (FileId) o;
        qv.c_2 completable = database.taskDao.delete(messages);
        return new qv.p_2<>(completable, DeleteResultMapper.INSTANCE);
    }

    @Override
    public final ov.t_2 removeAll() {
        CleanupAction action = new CleanupAction(1, this);

        return new ov.j(action).o(scheduler);
    }

    @Override
    public final sv.j observeFlowable() {
        sv.h_2 flowableOfEntries = database.taskDao.observeAll();

        return new sv.j<>(flowableOfEntries, lv.a_2.a);
    }

    @Override
    public final tv.m_2 observeSince(long updatedAfter, TaskFilter operation) {
        TasksSinceCallable source = new TasksSinceCallable(this, updatedAfter, operation);
        return new tv.m_2<>(source);
    }

    @Override
    public final ov.t_2 markSynced() {
        StatusAction action = new StatusAction(1, this);

        return new ov.j(action).o(scheduler);
    }

    @Override
    public final fv.g_2<transfer.DownloadFileTask<FileId>> observeDownloadTasks() {
        return database.taskDao.observeDownloadTasks();
    }

    @Override
    public final fv.g_2<DeleteLocalFileTask<FileId>> observeDeleteLocalTasks() {
        return database.taskDao.observeDeleteLocalTasks();
    }

    @Override
    public final fv.g_2<MoveRemoteFileTask<FileId>> observeMoveRemoteTasks() {
        return database.taskDao.observeMoveRemoteTasks();
    }

    @Override
    public final ov.t_2 deleteById(IdKey rowId) {
        // Row-level writes such as this one, setStatus and resetById are keyed by an IdKey, while
        // clearStorageTasks and syncStorage act on a whole storage.
        DeleteTaskAction source = new DeleteTaskAction(this, rowId);
        return new ov.j(source).o(scheduler);
    }

    @Override
    public final tv.t_2 observeStorageTasks(StorageInfo storage, TaskQuery operation) {
        StorageTasksByQueryCallable source = new StorageTasksByQueryCallable(this, storage, operation);
        return new tv.m_2<>(source).i(scheduler);
    }

    @Override
    public final fv.g_2<DeleteRemoteFileTask<FileId>> observeDeleteRemoteTasks() {
        return database.taskDao.observeDeleteRemoteTasks();
    }

    @Override
    public final ov.t_2 clearStorageTasks(StorageInfo storage) {
        return new ov.j(new ClearStorageTasksAction(this, storage)).o(scheduler);
    }

    @Override
    public final fv.g_2<UploadFileTask<FileId>> observeUploadTasks() {
        return database.taskDao.observeUploadTasks();
    }

    @Override
    public final ov.t_2 setStatus(IdKey rowId, CacheMode status) {
        SetStatusAction source = new SetStatusAction(this, rowId, status);
        return new ov.j(source).o(scheduler);
    }

    @Override
    public final ov.t_2 resetById(IdKey rowId) {
        ResetTaskAction source = new ResetTaskAction(this, rowId);
        return new ov.j(source).o(scheduler);
    }

    @Override
    public final ov.t_2 syncStorage(StorageInfo storage, MergeLists state) {
        // The whole MergeLists result for the storage goes into one SyncTask, which applies it
        // through a single ApplyChangesTransaction.
        SyncTask task = new SyncTask(this, storage, state);
        return new ov.j(task).o(scheduler);
    }
}
