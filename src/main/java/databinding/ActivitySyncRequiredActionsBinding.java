// View binding of res/layout/activity_sync_required_actions.xml: inflates the layout and finds its views.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.github.belnono.musicplayer.R;
import com.github.belnono.musicplayer.ui.common.toolbar.AdvancedToolbar;
import viewbinding.ViewBinding;

/**
 * Holds the root and every child view of the required-actions layout, each looked up once in the
 * constructor. The move, edit and delete sections each have a title, a description and a button,
 * and there are dividers.
 */
public final class ActivitySyncRequiredActionsBinding implements ViewBinding {
    public final LinearLayout root;
    public final AdvancedToolbar toolbar;
    public final LinearLayout clContainer;
    public final TextView tvFileSyncState;
    public final View dividerSyncState;
    public final TextView tvMoveTitle;
    public final TextView tvMoveFilesDescription;
    public final Button btnMoveFiles;
    public final TextView tvEditTitle;
    public final TextView tvEditFilesDescription;
    public final Button btnGrantEditPermission;
    public final View dividerEdit;
    public final TextView tvDeleteTitle;
    public final TextView tvDeleteFilesDescription;
    public final Button btnGrantDeletePermission;
    public final View dividerDelete;

    private ActivitySyncRequiredActionsBinding(View root) {
        // The cast requires the bound view to be a LinearLayout; any other view throws
        // ClassCastException.
        this.root = (LinearLayout) root;
        // None of the lookups is checked: findViewById returns null when the layout has no view
        // with that id, and the field is left null.
        toolbar = root.findViewById(R.id.toolbar);
        clContainer = root.findViewById(R.id.cl_container);
        tvFileSyncState = root.findViewById(R.id.tv_file_sync_state);
        dividerSyncState = root.findViewById(R.id.divider_sync_state);
        tvMoveTitle = root.findViewById(R.id.tv_move_title);
        tvMoveFilesDescription = root.findViewById(R.id.tv_move_files_description);
        btnMoveFiles = root.findViewById(R.id.btn_move_files);
        tvEditTitle = root.findViewById(R.id.tv_edit_title);
        tvEditFilesDescription = root.findViewById(R.id.tv_edit_files_description);
        btnGrantEditPermission = root.findViewById(R.id.btn_grant_edit_permission);
        dividerEdit = root.findViewById(R.id.divider_edit);
        tvDeleteTitle = root.findViewById(R.id.tv_delete_title);
        tvDeleteFilesDescription = root.findViewById(R.id.tv_delete_files_description);
        btnGrantDeletePermission = root.findViewById(R.id.btn_grant_delete_permission);
        dividerDelete = root.findViewById(R.id.divider_delete);
    }

    public static ActivitySyncRequiredActionsBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    public static ActivitySyncRequiredActionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // With attach true and a non-null parent, LayoutInflater.inflate returns the parent rather
        // than the layout's root, so the parent is what gets bound and cast.
        return bind(inflater.inflate(R.layout.activity_sync_required_actions, parent, attach));
    }

    /**
     * Inflates nothing itself; it expects a view already inflated from this layout.
     */
    public static ActivitySyncRequiredActionsBinding bind(View view) {
        return new ActivitySyncRequiredActionsBinding(view);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
