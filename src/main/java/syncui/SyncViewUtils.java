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

    /** Opens the remote storage (type 2 Dropbox, 1 Google Drive) of the account, to free up space there. */
    public static void showStorageError(int error, Activity activity, String tag) {
        try {
            activity.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(
                    error == 2 ? "https://www.dropbox.com/home" : "https://drive.google.com/drive/quota")));
        } catch (android.content.ActivityNotFoundException e) {
            Toast.makeText(activity, activity.getString(R.string.storage_error, tag, activity.getString(
                    formatters.StorageFormatter.formatTypeName(error))), Toast.LENGTH_LONG).show();
        }
    }
}
