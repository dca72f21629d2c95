// View binding of res/layout/item_storage.xml: inflates the layout and finds its views.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.github.belnono.musicplayer.R;
import viewbinding.ViewBinding;

/**
 * Holds the root and the icon, name and info views of one storage-type row.
 */
public final class StorageTypeBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView ivStorageIcon;
    public final TextView tvStorageName;
    public final TextView tvStorageInfo;

    private StorageTypeBinding(View root) {
        // The cast throws ClassCastException unless the view is a LinearLayout.
        this.root = (LinearLayout) root;
        // Each lookup returns null when the layout has no view with that id.
        ivStorageIcon = root.findViewById(R.id.iv_storage_icon);
        tvStorageName = root.findViewById(R.id.tv_storage_name);
        tvStorageInfo = root.findViewById(R.id.tv_storage_info);
    }

    public static StorageTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static StorageTypeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // When attach is true and parent is not null, inflate returns the parent, so the parent is
        // bound instead of the row.
        return bind(inflater.inflate(R.layout.item_storage, parent, attach));
    }

    /**
     * Binds a view already inflated; it inflates nothing.
     */
    public static StorageTypeBinding bind(View view) {
        return new StorageTypeBinding(view);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
