// View binding of res/layout/item_enabled_storage.xml: inflates the layout and finds its views.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.github.belnono.musicplayer.R;
import viewbinding.ViewBinding;

/**
 * Holds the root and the child views of one enabled-storage row: the icon, the name and info
 * texts, a container for resolve buttons, and a menu button.
 */
public final class EnabledStorageBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView ivStorageIcon;
    public final TextView tvStorageName;
    public final TextView tvStorageInfo;
    public final LinearLayout llResolveButtonsContainer;
    public final ImageButton btnStorageMenu;

    private EnabledStorageBinding(View root) {
        // The cast fails with ClassCastException unless the view is a LinearLayout.
        this.root = (LinearLayout) root;
        ivStorageIcon = root.findViewById(R.id.iv_storage_icon);
        tvStorageName = root.findViewById(R.id.tv_storage_name);
        tvStorageInfo = root.findViewById(R.id.tv_storage_info);
        // Each lookup returns null if the layout has no view with that id.
        llResolveButtonsContainer = root.findViewById(R.id.ll_resolve_buttons_container);
        btnStorageMenu = root.findViewById(R.id.btn_storage_menu);
    }

    public static EnabledStorageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EnabledStorageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // If attach is true and parent is given, inflate returns the parent, and the parent is
        // then bound in place of the row.
        return bind(inflater.inflate(R.layout.item_enabled_storage, parent, attach));
    }

    /**
     * Binds an existing view without inflating.
     */
    public static EnabledStorageBinding bind(View view) {
        return new EnabledStorageBinding(view);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
