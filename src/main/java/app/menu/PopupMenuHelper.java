package app.menu;

import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import java.util.List;

import popup.PopupMenuWindow;

/** Shows a popup menu of items at a view (popup.PopupMenuWindow does it). */
public final class PopupMenuHelper {
    private PopupMenuHelper() {
    }

    public static PopupMenu show(View anchor, List<MenuItem> items, MenuItem.OnMenuItemClickListener listener, int gravity,
            int screenMargin) {
        return PopupMenuWindow.showMenu(anchor, items, listener, gravity, screenMargin);
    }
}
