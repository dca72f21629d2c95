// View binding of res/layout/item_widget_menu.xml: inflates the layout and finds its views.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.github.belnono.musicplayer.R;
import viewbinding.ViewBinding;

/**
 * Holds a widget menu item's title and subtitle. The root is kept as a plain View without a cast,
 * and the only factory is the three-argument inflate.
 */
public final class ItemWidgetMenuBinding implements ViewBinding {
    public final View root;
    public final TextView tvTitle;
    public final TextView tvSubtitle;

    private ItemWidgetMenuBinding(View root) {
        this.root = root;
        tvTitle = root.findViewById(R.id.tv_title);
        tvSubtitle = root.findViewById(R.id.tv_subtitle);
    }

    public static ItemWidgetMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // If attach is true and parent is not null, inflate returns the parent, so the parent
        // becomes the root.
        return new ItemWidgetMenuBinding(inflater.inflate(R.layout.item_widget_menu, parent, attach));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
