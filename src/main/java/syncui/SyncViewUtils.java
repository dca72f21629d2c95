package syncui;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.github.belnono.musicplayer.R;

import state.SyncState;
import syncstate.FileSyncState;

/** Texts and checks of the sync state shown on the cloud storages screen. */
public final class SyncViewUtils {
    private SyncViewUtils() {
    }

    public static String getSyncStateText(Context context, FileSyncState state) {
        return syncformat.SyncStateFormatter.formatSyncState(context, state.state);
    }

    /** A sync can be started unless one runs. */
    public static boolean isSyncAvailable(FileSyncState state) {
        return !(state.state instanceof SyncState.Running || state.state instanceof SyncState.Starting
                || state.state instanceof SyncState.Preparing);
    }

    public static void showStorageError(int error, Activity activity, String tag) {
        Toast.makeText(activity, activity.getString(R.string.storage_error, tag, error), Toast.LENGTH_LONG).show();
    }
}
