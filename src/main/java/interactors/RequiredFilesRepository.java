/*
 * Reads the required-action stream from RequiredActionsInteractor and filters it by state, and
 * clears block reasons in FileSyncDao so the sync retries blocked tasks. moveFiles renames local
 * files, or records a key change for files not yet on disk, then deletes blocked tasks for moved
 * paths and restarts the engine. createRequest turns file paths into MediaStore audio URIs for the
 * system's write or delete dialog.
 */
package interactors;

import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import actionstates.FileActionState;
import app.cache.CacheMode;
import app.notification.PendingIntentHolder;
import intents.IntentHolderContract;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import remotefiles.RemoteFileInfo;
import filesync.FileSyncDao;
import sync.RequiredAction;

/** The files of RequiredActionsInteractor by action, and what the user does with them. */
public final class RequiredFilesRepository {
    /**
     * Splits PERMISSION_REQUIRED blocks: rows whose id appears in delete_local_file_tasks are
     * delete tasks, the rest are other tasks.
     */
    private static final String DELETES = "id IN (SELECT taskId FROM delete_local_file_tasks)";
    public final Context context;
    public final RequiredActionsInteractor actions;
    public final FileSyncDao taskDao;

    public RequiredFilesRepository(Context context, RequiredActionsInteractor actions, FileSyncDao taskDao) {
        this.context = context;
        this.actions = actions;
        this.taskDao = taskDao;
    }

    public fv.l_2<List<RemoteFileInfo>> getFilesWithState(CacheMode state) {
        return files(state.name());
    }

    public fv.l_2<List<RemoteFileInfo>> getFilesForDelete() {
        return files(FileActionState.DELETE_PERMISSION_REQUIRED);
    }

    /**
     * Rebuilds the list on each emission, keeping actions whose state string equals state exactly;
     * no match gives an empty list, not an error.
     */
    private fv.l_2<List<RemoteFileInfo>> files(String state) {
        return fv.l_2.wrapSource(this.actions.getRequiredActions().map(actions -> {
            List<RemoteFileInfo> files = new ArrayList<>();
            for (RequiredAction action : actions) {
                if (state.equals(action.state)) {
                    files.add(action);
                }
            }
            return files;
        }));
    }

    /** The blocked tasks of this state are handed back to the sync, which tries them again. */
    public fv.a_2 updateState(CacheMode state) {
        // For PERMISSION_REQUIRED the condition becomes "NOT id IN (...)", so delete tasks stay
        // blocked until clearState unblocks them separately.
        return unblock(state, (state == CacheMode.PERMISSION_REQUIRED ? "NOT " : "") + DELETES);
    }

    public fv.a_2 clearState(String state) {
        // Any other string must be a CacheMode name, or valueOf throws IllegalArgumentException
        // when this method is called.
        return FileActionState.DELETE_PERMISSION_REQUIRED.equals(state) ? unblock(CacheMode.PERMISSION_REQUIRED, DELETES)
                : updateState(CacheMode.valueOf(state));
    }

    /**
     * Nulls blockReason on rows whose blockReason equals the encoded state and that match where;
     * nothing runs until subscription, then it runs on the io scheduler.
     */
    private fv.a_2 unblock(CacheMode state, String where) {
        return fv.a_2.wrapSource(io.reactivex.rxjava3.core.Completable.fromAction(() -> taskDao.setBlockReason(null,
                "blockReason = ? AND " + where, app.mapping.EnumMapper.encodeCacheMode(state))).subscribeOn(Schedulers.io()));
    }

    /**
     * Moves the files into folder, keeping their names; the sync plans the moved files anew. A file not yet
     * downloaded moves by its key (a key change record, as a local move leaves): the download lands in folder.
     */
    public fv.a_2 moveFiles(List<RemoteFileInfo> files, String folder) {
        return fv.a_2.wrapSource(io.reactivex.rxjava3.core.Completable.fromAction(() -> {
            // Original paths of files already handled, read by the finally block even when a later
            // file fails.
            List<String> moved = new ArrayList<>();
            try {
                for (RemoteFileInfo file : files) {
                    File source = new File(file.getFilePath());
                    File target = new File(folder, source.getName());
                    // A missing source is not moved on disk; the key change record from its path
                    // to the target path stands in for the move.
                    if (!source.exists()) {
                        taskDao.sql.update("INSERT OR REPLACE INTO key_change_records (keyFrom, keyTo, time, previousRecordTime) VALUES (?, ?, ?, NULL)",
                                source.getPath(), target.getPath(), System.currentTimeMillis());
                    } else if (!target.getParentFile().isDirectory() && !target.getParentFile().mkdirs() || !source.renameTo(target)) {
                        // The && binds tighter than ||, so a rename is tried only once the parent
                        // folder exists or was made; a failure stops the loop.
                        throw new IOException("can not move " + source + " to " + target);
                    }
                    moved.add(file.getFilePath());
                }
            } finally {
                // Runs even after a failure: tasks blocked as NOT_ALLOWED_FILE_PATH whose path was
                // handled are deleted, so a partial move still drops its tasks.
                for (RequiredAction action : RequiredActionsInteractor.actionsOf((List<app.cache.CacheEntry<?>>) (List) taskDao.getEntries("t.blockReason = ?",
                        app.mapping.EnumMapper.encodeCacheMode(CacheMode.NOT_ALLOWED_FILE_PATH)))) {
                    if (moved.contains(action.filePath)) {
                        taskDao.deleteTask(action.taskId);
                    }
                }
            }
            // Reached only when every file was handled; after a thrown IOException the engine is
            // not restarted.
            actions.engine.restart(false);
        }).subscribeOn(Schedulers.io()));
    }

    /** The system's request to let the app edit (or delete) the files' media entries. */
    public Single<IntentHolderContract> createRequest(List<RemoteFileInfo> files, boolean delete) {
        return Single.fromCallable(() -> {
            ContentResolver resolver = context.getContentResolver();
            List<Uri> uris = new ArrayList<>();
            Uri collection = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            for (RemoteFileInfo file : files) {
                // Looks each path up in the DATA column; a path with no matching row adds no URI
                // and is skipped without an error.
                try (Cursor c = resolver.query(collection, new String[]{MediaStore.MediaColumns._ID},
                        MediaStore.MediaColumns.DATA + " = ?", new String[]{file.getFilePath()}, null)) {
                    if (c != null && c.moveToFirst()) {
                        // A row with id "42" gives the audio collection URI with "/42" appended.
                        uris.add(Uri.withAppendedPath(collection, c.getString(0)));
                    }
                }
            }
            PendingIntent intent = delete ? MediaStore.createDeleteRequest(resolver, uris) : MediaStore.createWriteRequest(resolver, uris);
            return (IntentHolderContract) new PendingIntentHolder(intent);
        }).subscribeOn(Schedulers.io());
    }
}
