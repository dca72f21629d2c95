/*
 * Applies one storage's batch of sync task changes to the per-kind task tables through the
 * FileSyncDao held by the database. Removals come first: each removed key, or each from/to pair
 * for moves, deletes the matching rows scoped to this storage's id. Then every new task gets a
 * shared task row from insertTask, and the returned id becomes the taskId of its row in the
 * per-kind table. The collections are raw, and run casts each element to the type its kind expects
 * when it reaches it.
 */
package app.database;

import app.storage.StorageInfo;
import filesync.FileSyncDao;
import java.util.Collection;
import tasks.DeleteLocalTask;
import tasks.DeleteRemoteTask;
import tasks.DownloadTask;
import tasks.MoveLocalTask;
import tasks.MoveRemoteTask;
import tasks.UploadTask;
import transfer.MoveLocalTaskInfo;
import transfer.MoveRemoteTaskInfo;

/** Writes one merge result of a storage: drops the tasks it made obsolete, then stores its new tasks. */
public final class ApplyChangesTransaction implements Runnable {
    /**
     * Keys, or move infos for the two move collections, whose stored tasks run deletes for this
     * storage.
     */
    private final Collection removedUploads, removedDownloads, removedLocalDeletes, removedRemoteDeletes,
            removedLocalMoves, removedRemoteMoves;
    private final SyncTaskDatabase database;
    /**
     * New tasks to add. Each element must have the type that run casts it to, such as
     * DeleteLocalTask or UploadTask, or run throws ClassCastException when it reaches that
     * element.
     */
    private final Collection localDeletes, remoteDeletes, uploads, downloads, localMoves, remoteMoves;
    private final StorageInfo storage;

    public ApplyChangesTransaction(Collection removedUploads, Collection removedDownloads,
            Collection removedLocalDeletes, Collection removedRemoteDeletes, Collection removedLocalMoves,
            Collection removedRemoteMoves, SyncTaskDatabase database, Collection localDeletes,
            Collection remoteDeletes, Collection uploads, Collection downloads, Collection localMoves,
            Collection remoteMoves, StorageInfo storage) {
        this.removedUploads = removedUploads;
        this.removedDownloads = removedDownloads;
        this.removedLocalDeletes = removedLocalDeletes;
        this.removedRemoteDeletes = removedRemoteDeletes;
        this.removedLocalMoves = removedLocalMoves;
        this.removedRemoteMoves = removedRemoteMoves;
        this.database = database;
        this.localDeletes = localDeletes;
        this.remoteDeletes = remoteDeletes;
        this.uploads = uploads;
        this.downloads = downloads;
        this.localMoves = localMoves;
        this.remoteMoves = remoteMoves;
        this.storage = storage;
    }

    /**
     * Issues one delete per key, so an empty collection issues no statements; keys pass through
     * FileSyncDao.key just as the inserts do, so stored and matched values take one form.
     */
    private void removeKeys(FileSyncDao dao, String table, Collection keys) {
        for (Object key : keys) {
            dao.deleteTasks(table, "storageId = ? AND fileKey = ?", storage.id, FileSyncDao.key(key));
        }
    }

    /**
     * Both ends must match, so a task from the same key to another destination is kept.
     */
    private void removeMove(FileSyncDao dao, String table, Object from, Object to) {
        dao.deleteTasks(table, "storageId = ? AND fileKeyFrom = ? AND fileKeyTo = ?", storage.id, FileSyncDao.key(from),
                FileSyncDao.key(to));
    }

    /**
     * Move tasks get a task row with reason 0 and a null detail; their keyTime is stored as
     * keyModifyTime.
     */
    private void insertMove(FileSyncDao dao, String table, long keyTime, Object from, Object to) {
        long id = dao.insertTask(0, null);
        dao.sql.update("INSERT INTO " + table + " (taskId, fileKeyFrom, fileKeyTo, keyModifyTime, storageId)"
                + " VALUES (?, ?, ?, ?, ?)", id, FileSyncDao.key(from), FileSyncDao.key(to), keyTime, storage.id);
    }

    /**
     * Only the key and storage go in the delete table; reason and detail are kept on the task row
     * that insertTask makes.
     */
    private void insertDelete(FileSyncDao dao, String table, int reason, Object key, String detail) {
        long id = dao.insertTask(reason, detail);
        dao.sql.update("INSERT INTO " + table + " (taskId, fileKey, storageId) VALUES (?, ?, ?)", id,
                FileSyncDao.key(key), storage.id);
    }

    @Override
    public void run() {
        // Deletes run before inserts, so a task that is both removed and re-added in one batch
        // ends up stored.
        FileSyncDao dao = database.taskDao;
        removeKeys(dao, "upload_file_tasks", removedUploads);
        removeKeys(dao, "download_file_tasks", removedDownloads);
        removeKeys(dao, "delete_local_file_tasks", removedLocalDeletes);
        removeKeys(dao, "delete_remote_file_tasks", removedRemoteDeletes);
        // Removed moves are given as MoveLocalTaskInfo or MoveRemoteTaskInfo, not as the task
        // types that the inserts below use.
        for (Object info : removedLocalMoves) {
            removeMove(dao, "move_local_file_tasks", ((MoveLocalTaskInfo) info).keyFrom, ((MoveLocalTaskInfo) info).keyTo);
        }
        for (Object info : removedRemoteMoves) {
            removeMove(dao, "move_remote_file_tasks", ((MoveRemoteTaskInfo) info).keyFrom, ((MoveRemoteTaskInfo) info).keyTo);
        }
        for (Object item : localDeletes) {
            DeleteLocalTask task = (DeleteLocalTask) item;
            insertDelete(dao, "delete_local_file_tasks", task.reason, task.key, task.detail);
        }
        for (Object item : remoteDeletes) {
            DeleteRemoteTask task = (DeleteRemoteTask) item;
            insertDelete(dao, "delete_remote_file_tasks", task.reason, task.key, task.detail);
        }
        for (Object item : uploads) {
            UploadTask task = (UploadTask) item;
            long id = dao.insertTask(task.reason, task.detail);
            // addItem is stored as resyncCatalogOnComplete.
            dao.sql.update("INSERT INTO upload_file_tasks (taskId, fileKey, storageId, resyncCatalogOnComplete,"
                    + " fileModifyTime) VALUES (?, ?, ?, ?, ?)", id, FileSyncDao.key(task.key), storage.id, task.addItem,
                    task.fileModifyTime);
        }
        for (Object item : downloads) {
            DownloadTask task = (DownloadTask) item;
            long id = dao.insertTask(task.reason, task.detail);
            // Downloads also keep the cover's modify time next to the file's.
            dao.sql.update("INSERT INTO download_file_tasks (taskId, fileKey, storageId, resyncCatalogOnComplete,"
                    + " fileModifyTime, coverModifyTime) VALUES (?, ?, ?, ?, ?, ?)", id, FileSyncDao.key(task.key),
                    storage.id, task.addItem, task.fileModifyTime, task.coverModifyTime);
        }
        for (Object item : localMoves) {
            MoveLocalTask task = (MoveLocalTask) item;
            insertMove(dao, "move_local_file_tasks", task.keyTime, task.keyFrom, task.keyTo);
        }
        for (Object item : remoteMoves) {
            MoveRemoteTask task = (MoveRemoteTask) item;
            insertMove(dao, "move_remote_file_tasks", task.keyTime, task.keyFrom, task.keyTo);
        }
    }
}
