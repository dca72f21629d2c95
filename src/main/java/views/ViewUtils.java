package views;

import android.view.View;
import android.widget.ImageView;
import sync.SyncState;

/** Small view binders shared by list rows. */
public final class ViewUtils {
    private ViewUtils() {
    }

    /**
     * Shows the sync icon of a row: hidden without a sync state unless the composition is only a
     * library entry (its file is missing), in which case the icon is shown dimmed.
     */
    public static void bindSyncState(ImageView icon, SyncState state, boolean entryOnly, boolean animate) {
        int visibility = state != null || entryOnly ? View.VISIBLE : View.GONE;
        if (animate) {
            app.ui2.AnimationUtils.setVisibilityAnimated(icon, visibility);
        } else {
            icon.setVisibility(visibility);
        }
        icon.setImageAlpha(entryOnly ? 128 : 255);
    }
}
