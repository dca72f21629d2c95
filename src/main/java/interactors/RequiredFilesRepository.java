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
import sync.RequiredAction;

/** The files of RequiredActionsInteractor.ACTIONS by action, and what the user does with them. */
public final class RequiredFilesRepository {
    public final Context context;

    public RequiredFilesRepository(Context context) {
        this.context = context;
    }

    public fv.l_2<List<RemoteFileInfo>> getFilesWithState(CacheMode state) {
        return files(state.name());
    }

    public fv.l_2<List<RemoteFileInfo>> getFilesForDelete() {
        return files(FileActionState.DELETE_PERMISSION_REQUIRED);
    }

    private static fv.l_2<List<RemoteFileInfo>> files(String state) {
        return fv.l_2.wrapSource(RequiredActionsInteractor.ACTIONS.map(actions -> {
            List<RemoteFileInfo> files = new ArrayList<>();
            for (RequiredAction action : actions) {
                if (state.equals(action.state)) {
                    files.add(action);
                }
            }
            return files;
        }));
    }

    /** The files of this state are handed back to the sync, which tries them again. */
    public fv.a_2 updateState(CacheMode state) {
        return clearState(state.name());
    }

    public fv.a_2 clearState(String state) {
        return fv.a_2.wrapSource(io.reactivex.rxjava3.core.Completable.fromAction(() -> remove(state, null)));
    }

    /** Moves the files into folder, keeping their names; moved files leave the list. */
    public fv.a_2 moveFiles(List<RemoteFileInfo> files, String folder) {
        return fv.a_2.wrapSource(io.reactivex.rxjava3.core.Completable.fromAction(() -> {
            List<String> moved = new ArrayList<>();
            try {
                for (RemoteFileInfo file : files) {
                    File source = new File(file.getFilePath());
                    File target = new File(folder, source.getName());
                    if (!target.getParentFile().isDirectory() && !target.getParentFile().mkdirs() || !source.renameTo(target)) {
                        throw new IOException("can not move " + source + " to " + target);
                    }
                    moved.add(file.getFilePath());
                }
            } finally {
                remove(CacheMode.NOT_ALLOWED_FILE_PATH.name(), moved);
            }
        }).subscribeOn(Schedulers.io()));
    }

    /** The system's request to let the app edit (or delete) the files' media entries. */
    public Single<IntentHolderContract> createRequest(List<RemoteFileInfo> files, boolean delete) {
        return Single.fromCallable(() -> {
            ContentResolver resolver = context.getContentResolver();
            List<Uri> uris = new ArrayList<>();
            Uri collection = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            for (RemoteFileInfo file : files) {
                try (Cursor c = resolver.query(collection, new String[]{MediaStore.MediaColumns._ID},
                        MediaStore.MediaColumns.DATA + " = ?", new String[]{file.getFilePath()}, null)) {
                    if (c != null && c.moveToFirst()) {
                        uris.add(Uri.withAppendedPath(collection, c.getString(0)));
                    }
                }
            }
            PendingIntent intent = delete ? MediaStore.createDeleteRequest(resolver, uris) : MediaStore.createWriteRequest(resolver, uris);
            return (IntentHolderContract) new PendingIntentHolder(intent);
        }).subscribeOn(Schedulers.io());
    }

    private static synchronized void remove(String state, List<String> paths) {
        List<RequiredAction> left = new ArrayList<>();
        for (RequiredAction action : RequiredActionsInteractor.ACTIONS.getValue()) {
            if (!state.equals(action.state) || paths != null && !paths.contains(action.filePath)) {
                left.add(action);
            }
        }
        RequiredActionsInteractor.ACTIONS.onNext(left);
    }
}
