package syncui;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.github.belnono.musicplayer.R;

import syncstate.FileSyncState;

/** Texts and checks of the sync state shown on the cloud storages screen. */
public final class SyncViewUtils {
    private SyncViewUtils() {
    }

    public static String getSyncStateText(Context context, FileSyncState state) {
        switch (state) {
            case RUNNING: return context.getString(R.string.sync_state_running);
            case ERROR: return context.getString(R.string.sync_state_error, "");
            default: return context.getString(R.string.sync_state_idle);
        }
    }

    /** A sync can be started unless one runs. */
    public static boolean isSyncAvailable(FileSyncState state) {
        return state != FileSyncState.RUNNING;
    }

    public static void showStorageError(int error, Activity activity, String tag) {
        Toast.makeText(activity, activity.getString(R.string.storage_error, tag, error), Toast.LENGTH_LONG).show();
    }
}
