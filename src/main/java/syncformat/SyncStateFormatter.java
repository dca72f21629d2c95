/*
 * Maps a sync engine state to one localized status line by testing its type in a fixed order; any
 * state that matches none of the five checked types, null included since instanceof is false for
 * null, gets the running string.
 */
package syncformat;

import android.content.Context;
import com.github.belnono.musicplayer.R;
import state.SyncState;

/** The line that tells the sync engine's state. */
public final class SyncStateFormatter {
    private SyncStateFormatter() {
    }

    public static String formatSyncState(Context context, SyncState state) {
        if (state instanceof SyncState.Idle) {
            return context.getString(R.string.sync_state_idle);
        }
        if (state instanceof SyncState.Inactive) {
            return context.getString(R.string.sync_state_inactive);
        }
        if (state instanceof SyncState.Queued) {
            return context.getString(R.string.sync_state_queued);
        }
        if (state instanceof SyncState.Preparing) {
            return context.getString(R.string.sync_state_preparing);
        }
        if (state instanceof SyncState.Retrying) {
            Throwable error = ((SyncState.Retrying) state).error;
            // A retrying state with no error still uses the error string, with an empty argument
            // in place of the parsed message.
            return context.getString(R.string.sync_state_error, error == null ? "" : new errors.ErrorParser().parse(error).message);
        }
        return context.getString(R.string.sync_state_running);
    }
}
