/*
 * Stores the file sync tasks and reads them back for the sync engine and the screens. Each task is
 * a file_tasks row (create time and reason, completion time, block reason) joined by taskId to
 * exactly one row in a kind table, so every read joins the two and every delete clears both. Reads
 * go through rows, which runs a query on the LibraryDao and maps each result row. next turns the
 * first pending row of one kind into a Maybe, and observe repeats a read as the tables change. New
 * parent rows come from insertTask, and block reasons are set through where clauses that
 * storageTasks and storageArgs build.
 */
package filesync;

import app.cache.CacheEntry;
import app.cache.CacheMode;
import app.db.query.LibraryDao;
import app.storage.StorageInfo;
import files.FileId;
import io.reactivex.rxjava3.core.Maybe;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;
import transfer.DeleteLocalFileTask;
import transfer.DeleteRemoteFileTask;
import transfer.DownloadTaskInfo;
import transfer.MoveLocalFileTask;
import transfer.MoveLocalTaskInfo;
import transfer.MoveRemoteFileTask;
import transfer.MoveRemoteTaskInfo;
import transfer.TaskState;
import transfer.UploadFileTask;
import transfer.UploadTaskInfo;

/**
 * DAO of the file sync tasks: a file_tasks row plus one row in the table of its kind. Entry types:
 * 1 upload, 2 download, 3 delete local, 4 delete remote, 5 move local, 6 move remote.
 */
public final class FileSyncDao {
    /**
     * The order is the entry type minus one: index 0 is type 1 (upload) and index 5 is type 6
     * (move remote), matching the literals in the ENTRIES union and the index test in delete.
     */
    public static final String[] KIND_TABLES = {"upload_file_tasks", "download_file_tasks", "delete_local_file_tasks",
            "delete_remote_file_tasks", "move_local_file_tasks", "move_remote_file_tasks"};
    /**
     * The six kind tables plus file_tasks, so observed reads repeat after a write to any of them.
     */
    private static final String[] TABLES = {"file_tasks", "upload_file_tasks", "download_file_tasks",
            "delete_local_file_tasks", "delete_remote_file_tasks", "move_local_file_tasks", "move_remote_file_tasks"};
    /**
     * The union gives every kind the same columns, with keyTo NULL for types 1 to 4. Column
     * indexes 0 to 12 here are the ones getEntries reads by number, so adding or moving a column
     * shifts every index after it.
     */
    private static final String ENTRIES = "SELECT t.id, k.type, t.taskCreateTime, t.createReason,"
            + " t.createReasonDescription, t.taskCompleteTime, t.blockReason, s.id, s.type, s.remoteRootPath,"
            + " s.localRootPath, k.keyFrom, k.keyTo FROM file_tasks AS t JOIN ("
            + "SELECT taskId, 1 AS type, storageId, fileKey AS keyFrom, NULL AS keyTo FROM upload_file_tasks"
            + " UNION ALL SELECT taskId, 2, storageId, fileKey, NULL FROM download_file_tasks"
            + " UNION ALL SELECT taskId, 3, storageId, fileKey, NULL FROM delete_local_file_tasks"
            + " UNION ALL SELECT taskId, 4, storageId, fileKey, NULL FROM delete_remote_file_tasks"
            + " UNION ALL SELECT taskId, 5, storageId, fileKeyFrom, fileKeyTo FROM move_local_file_tasks"
            + " UNION ALL SELECT taskId, 6, storageId, fileKeyFrom, fileKeyTo FROM move_remote_file_tasks)"
            + " AS k ON k.taskId = t.id JOIN remote_storages AS s ON s.id = k.storageId";
    /**
     * Appended after a kind table aliased k: the one task with the lowest id that is neither
     * completed nor blocked.
     */
    private static final String PENDING = " JOIN file_tasks AS t ON t.id = k.taskId"
            + " WHERE t.taskCompleteTime IS NULL AND t.blockReason IS NULL ORDER BY t.id LIMIT 1";

    public final a9.g0_2 database;
    public final LibraryDao sql;

    public FileSyncDao(a9.g0_2 database) {
        this.database = database;
        this.sql = new LibraryDao(database);
    }

    /**
     * A FileId gives its path; anything else goes through String.valueOf, so null gives "null".
     */
    public static String key(Object key) {
        return key instanceof FileId ? ((FileId) key).path : String.valueOf(key);
    }

    /**
     * Collects one mapped value per result row in query order; an empty result gives an empty
     * list.
     */
    private <T> List<T> rows(String query, Function<k9.d_2, T> row, Object... args) {
        return sql.run(false, query, s -> {
            List<T> list = new ArrayList<>();
            while (s.f0()) {
                list.add(row.apply(s));
            }
            return list;
        }, args);
    }

    /**
     * The query runs inside Maybe.fromCallable, so it runs on subscription. An empty list returns
     * null, which makes the Maybe complete empty instead of emitting.
     */
    private <T> fv.g_2<T> next(String query, Function<k9.d_2, T> row) {
        return fv.g_2.wrapSource(Maybe.fromCallable(() -> {
            List<T> list = rows(query, row);
            return list.isEmpty() ? null : list.get(0);
        }));
    }

    /** Emits read's value now and after each write to the task tables. */
    public <T> sv.h_2<T> observe(Supplier<T> read) {
        return e9.e_2.c(database, TABLES, connection -> read.get());
    }

    /**
     * The stored code is 1-based: 1 gives CacheMode.values()[0]. A code of 0 or above the enum
     * size throws ArrayIndexOutOfBoundsException.
     */
    public static CacheMode toBlockReason(Integer code) {
        return code == null ? null : CacheMode.values()[code - 1];
    }

    public List<CacheEntry<FileId>> getEntries(String where, Object... args) {
        // where is pasted in unescaped and args bind its placeholders. Columns 5, 6 and 12 may be
        // NULL, so they map to null; the keyFrom column always becomes a FileId.
        return rows(ENTRIES + " WHERE " + where + " ORDER BY t.id", s -> new CacheEntry<>(s.getLong(0), (int) s.getLong(1),
                s.getLong(2), (int) s.getLong(3), LibraryDao.text(s, 4), s.isNull(5) ? null : s.getLong(5),
                toBlockReason(s.isNull(6) ? null : (int) s.getLong(6)),
                new StorageInfo(s.getLong(7), (int) s.getLong(8), s.N(9), s.N(10), null),
                new FileId(s.N(11)), s.isNull(12) ? null : new FileId(s.N(12)), null), args);
    }

    public fv.g_2<UploadFileTask<FileId>> observeUploadTasks() {
        return next("SELECT k.taskId, k.fileKey, k.storageId, k.resyncCatalogOnComplete, k.fileModifyTime"
                + " FROM upload_file_tasks AS k" + PENDING, s -> new UploadFileTask<>(s.getLong(0), new FileId(s.N(1)),
                s.getLong(2), s.getLong(3) != 0, s.getLong(4)));
    }

    /**
     * A NULL fileModifyTime becomes null. The last two constructor arguments are always 0 and
     * null.
     */
    public fv.g_2<transfer.DownloadFileTask<FileId>> observeDownloadTasks() {
        return next("SELECT k.taskId, k.fileKey, k.storageId, k.resyncCatalogOnComplete, k.fileModifyTime FROM download_file_tasks AS k"
                + PENDING, s -> new transfer.DownloadFileTask<>(s.getLong(0), new FileId(s.N(1)), s.getLong(2), s.getLong(3) != 0,
                s.isNull(4) ? null : s.getLong(4), 0, null));
    }

    public fv.g_2<DeleteLocalFileTask<FileId>> observeDeleteLocalTasks() {
        return next("SELECT k.taskId, k.storageId, k.fileKey FROM delete_local_file_tasks AS k" + PENDING,
                s -> new DeleteLocalFileTask<>(s.getLong(0), s.getLong(1), new FileId(s.N(2))));
    }

    public fv.g_2<DeleteRemoteFileTask<FileId>> observeDeleteRemoteTasks() {
        return next("SELECT k.taskId, k.storageId, k.fileKey FROM delete_remote_file_tasks AS k" + PENDING,
                s -> new DeleteRemoteFileTask<>(s.getLong(0), s.getLong(1), new FileId(s.N(2))));
    }

    /**
     * Move tasks carry both keys. keyModifyTime comes before storageId here, unlike the upload and
     * download queries.
     */
    public fv.g_2<MoveLocalFileTask<FileId>> observeMoveLocalTasks() {
        return next("SELECT k.taskId, k.fileKeyFrom, k.fileKeyTo, k.keyModifyTime, k.storageId FROM move_local_file_tasks AS k"
                + PENDING, s -> new MoveLocalFileTask<>(s.getLong(0), new FileId(s.N(1)), new FileId(s.N(2)),
                s.getLong(3), s.getLong(4)));
    }

    public fv.g_2<MoveRemoteFileTask<FileId>> observeMoveRemoteTasks() {
        return next("SELECT k.taskId, k.fileKeyFrom, k.fileKeyTo, k.keyModifyTime, k.storageId FROM move_remote_file_tasks AS k"
                + PENDING, s -> new MoveRemoteFileTask<>(s.getLong(0), new FileId(s.N(1)), new FileId(s.N(2)),
                s.getLong(3), s.getLong(4)));
    }

    /**
     * Blocked tasks count only when unblockedOnly is false. A null count reads as 0.
     */
    private int pendingCount(boolean unblockedOnly) {
        Long count = sql.queryLong("SELECT COUNT(*) FROM file_tasks WHERE taskCompleteTime IS NULL"
                + (unblockedOnly ? " AND blockReason IS NULL" : ""));
        return count == null ? 0 : count.intValue();
    }

    /** Tasks not yet completed. */
    public fv.l_2<Integer> countTasks() {
        return observe(() -> pendingCount(false));
    }

    /** The number of tasks that can run now, after each change of the tasks. */
    public fv.l_2<Integer> observeChanges() {
        return observe(() -> pendingCount(true));
    }

    public sv.h_2<List<CacheEntry<FileId>>> observeAll() {
        // "1" makes the where clause true for every row, so all tasks come out in id order.
        return observe(() -> getEntries("1"));
    }

    /** Drops every task of this file key; gives how many went. */
    public qv.c_2<Integer> delete(FileId key) {
        // Each task found is deleted and counted one by one, then the total is emitted once.
        return new qv.c_2<>(emitter -> {
            int count = 0;
            for (int i = 0; i < KIND_TABLES.length; i++) {
                // Indexes 0 to 3 are the single-key kinds. The two move tables match on
                // fileKeyFrom only, so a move whose destination is this key stays.
                String column = i < 4 ? "fileKey" : "fileKeyFrom";
                for (Long taskId : rows("SELECT taskId FROM " + KIND_TABLES[i] + " WHERE " + column + " = ?",
                        s -> s.getLong(0), key.path)) {
                    deleteTask(taskId);
                    count++;
                }
            }
            emitter.c(count);
        });
    }

    /**
     * Clears all six kind tables because the task's kind is not looked up, then the parent row. An
     * unknown id changes nothing.
     */
    public void deleteTask(long taskId) {
        for (String table : KIND_TABLES) {
            sql.update("DELETE FROM " + table + " WHERE taskId = ?", taskId);
        }
        sql.update("DELETE FROM file_tasks WHERE id = ?", taskId);
    }

    /** Drops the tasks of the kind table whose where clause (on its own columns) matches. */
    public void deleteTasks(String table, String where, Object... args) {
        // table and where are pasted in as given. The ids are read first, then each task goes
        // through deleteTask.
        for (Long taskId : rows("SELECT taskId FROM " + table + " WHERE " + where, s -> s.getLong(0), args)) {
            deleteTask(taskId);
        }
    }

    public void deleteAll() {
        for (String table : KIND_TABLES) {
            sql.update("DELETE FROM " + table);
        }
        sql.update("DELETE FROM file_tasks");
    }

    /** Sets (null: clears) the block reason of one task, or of all tasks of a storage, or of all. */
    public void setBlockReason(Integer code, String where, Object... args) {
        // The code becomes the first bound value because the SET placeholder comes before those in
        // where. For example, code 2 with "id = ?" and 7 binds [2, 7]; a null code clears the
        // reason.
        Object[] all = new Object[args.length + 1];
        all[0] = code;
        System.arraycopy(args, 0, all, 1, args.length);
        sql.update("UPDATE file_tasks SET blockReason = ? WHERE " + where, all);
    }

    /**
     * Gives "id IN (SELECT taskId FROM upload_file_tasks WHERE storageId = ? UNION ALL ... )" with
     * one placeholder per kind table, six in all. Pair it with storageArgs for the same storage.
     */
    public static String storageTasks() {
        StringBuilder where = new StringBuilder("id IN (");
        for (int i = 0; i < KIND_TABLES.length; i++) {
            where.append(i == 0 ? "" : " UNION ALL ").append("SELECT taskId FROM ").append(KIND_TABLES[i])
                    .append(" WHERE storageId = ?");
        }
        return where.append(')').toString();
    }

    /**
     * Six copies of the storage id, one for each placeholder of storageTasks.
     */
    public static Object[] storageArgs(long storageId) {
        Object[] args = new Object[KIND_TABLES.length];
        java.util.Arrays.fill(args, storageId);
        return args;
    }

    /** Adds a file_tasks row; gives its id. */
    public long insertTask(int reason, String description) {
        // The create time is the wall clock in milliseconds, and the task starts neither completed
        // nor blocked.
        sql.update("INSERT INTO file_tasks (taskCreateTime, createReason, createReasonDescription, taskCompleteTime,"
                + " blockReason) VALUES (?, ?, ?, NULL, NULL)", System.currentTimeMillis(), reason, description);
        // last_insert_rowid() is read right after the insert to give the new row's id.
        return sql.queryLong("SELECT last_insert_rowid()");
    }

    /** The stored tasks of the storage as the merge planner compares them. */
    public TaskState<FileId> getTaskState(StorageInfo storage) {
        long id = storage.id;
        // Sets drop repeated keys, so two delete tasks for one file count once.
        HashSet<FileId> deleteLocal = new HashSet<>(rows("SELECT fileKey FROM delete_local_file_tasks WHERE storageId = ?",
                s -> new FileId(s.N(0)), id));
        HashSet<FileId> deleteRemote = new HashSet<>(rows("SELECT fileKey FROM delete_remote_file_tasks WHERE storageId = ?",
                s -> new FileId(s.N(0)), id));
        HashMap<UploadTaskInfo<FileId>, Integer> uploads = new HashMap<>();
        // The rows result is discarded and the map is filled as a side effect. Each upload maps to
        // its task id cast to int, and a repeated key keeps the last row's id.
        rows("SELECT fileKey, fileModifyTime, taskId FROM upload_file_tasks WHERE storageId = ?", s -> uploads.put(
                new UploadTaskInfo<>(new FileId(s.N(0)), storage, s.getLong(1)), (int) s.getLong(2)), id);
        HashMap<DownloadTaskInfo<FileId>, StorageInfo> downloads = new HashMap<>();
        // Each download maps to the storage passed in. A NULL modify time gives a null in the key.
        rows("SELECT fileKey, fileModifyTime FROM download_file_tasks WHERE storageId = ?", s -> downloads.put(
                new DownloadTaskInfo<>(new FileId(s.N(0)), s.isNull(1) ? null : s.getLong(1)), storage), id);
        HashSet<MoveLocalTaskInfo<FileId>> moveLocal = new HashSet<>(rows("SELECT fileKeyFrom, fileKeyTo FROM"
                + " move_local_file_tasks WHERE storageId = ?", s -> new MoveLocalTaskInfo<>(new FileId(s.N(0)),
                new FileId(s.N(1))), id));
        HashSet<MoveRemoteTaskInfo<FileId>> moveRemote = new HashSet<>(rows("SELECT fileKeyFrom, fileKeyTo FROM"
                + " move_remote_file_tasks WHERE storageId = ?", s -> new MoveRemoteTaskInfo<>(new FileId(s.N(0)),
                new FileId(s.N(1)), storage), id));
        // Holds only this storage's tasks, since every query filters on storageId = id.
        return new TaskState<>(deleteLocal, deleteRemote, uploads, downloads, moveLocal, moveRemote);
    }
}
