/*
 * Exposes a LinearLayout row root and its title TextView through typed fields; callers construct
 * it with the row, an icon ImageView and the title view.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import viewbinding.ViewBinding;

public final class IconTextBinding implements ViewBinding {
    public final LinearLayout root;

    public final TextView titleView;

    public IconTextBinding(LinearLayout root, ImageView icon, TextView tvTitle) {
        this.root = root;
        this.titleView = tvTitle;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
