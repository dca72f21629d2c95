// View binding of res/layout/setup_sync.xml: inflates the layout and finds its views.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.github.belnono.musicplayer.R;
import com.github.belnono.musicplayer.ui.common.toolbar.AdvancedToolbar;
import viewbinding.ViewBinding;

/**
 * Holds the root and every child view of the sync setup layout. These include the about area and
 * button, the sync switch, the state title and text with a sync button, the required-actions area
 * and button, and the lists of enabled and available storages.
 */
public final class SetupSyncBinding implements ViewBinding {
    public final LinearLayout root;
    public final AdvancedToolbar toolbar;
    public final LinearLayout clContainer;
    /**
     * The clickable-area views are kept as plain Views, so no widget type is assumed for them.
     */
    public final View aboutClickableArea;
    public final TextView tvAboutSync;
    public final Button btnAbout;
    public final View dividerAbout;
    public final Switch swSyncEnabled;
    public final View tasksClickableArea;
    public final TextView tvSyncStateTitle;
    public final TextView tvFileSyncState;
    public final Button btnSync;
    public final View actionsClickableArea;
    public final TextView tvRequiredActions;
    public final Button btnSeeRequiredActions;
    public final View dividerRequiredActions;
    public final TextView tvEnabledStorages;
    public final RecyclerView rvEnabledStorages;
    public final RecyclerView rvAvailableStorages;

    private SetupSyncBinding(View root) {
        // The cast requires a LinearLayout root; any other view throws ClassCastException.
        this.root = (LinearLayout) root;
        // Lookups are not checked; a missing id leaves its field null.
        toolbar = root.findViewById(R.id.toolbar);
        clContainer = root.findViewById(R.id.cl_container);
        aboutClickableArea = root.findViewById(R.id.about_clickable_area);
        tvAboutSync = root.findViewById(R.id.tv_about_sync);
        btnAbout = root.findViewById(R.id.btn_about);
        dividerAbout = root.findViewById(R.id.divider_about);
        swSyncEnabled = root.findViewById(R.id.sw_sync_enabled);
        tasksClickableArea = root.findViewById(R.id.tasks_clickable_area);
        tvSyncStateTitle = root.findViewById(R.id.tv_sync_state_title);
        tvFileSyncState = root.findViewById(R.id.tv_file_sync_state);
        btnSync = root.findViewById(R.id.btn_sync);
        actionsClickableArea = root.findViewById(R.id.actions_clickable_area);
        tvRequiredActions = root.findViewById(R.id.tv_required_actions);
        btnSeeRequiredActions = root.findViewById(R.id.btn_see_required_actions);
        dividerRequiredActions = root.findViewById(R.id.divider_required_actions);
        tvEnabledStorages = root.findViewById(R.id.tv_enabled_storages);
        rvEnabledStorages = root.findViewById(R.id.rv_enabled_storages);
        rvAvailableStorages = root.findViewById(R.id.rv_available_storages);
    }

    public static SetupSyncBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    public static SetupSyncBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // With attach true and a non-null parent, inflate returns the parent, which is then bound
        // and cast.
        return bind(inflater.inflate(R.layout.setup_sync, parent, attach));
    }

    public static SetupSyncBinding bind(View view) {
        // Binds a view already inflated from this layout; it inflates nothing.
        return new SetupSyncBinding(view);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
