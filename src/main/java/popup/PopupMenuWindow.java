package popup;

import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import java.util.List;

/** A popup menu of the given items at a view; a chosen item goes to the listener as the item itself. */
public final class PopupMenuWindow {
    private PopupMenuWindow() {
    }

    public static PopupMenu showMenu(View anchor, List<MenuItem> items, MenuItem.OnMenuItemClickListener listener,
                                     int gravity, int screenMargin) {
        PopupMenu popup = new PopupMenu(anchor.getContext(), anchor, gravity);
        for (MenuItem item : items) {
            popup.getMenu().add(0, item.getItemId(), 0, item.getTitle());
        }
        popup.setOnMenuItemClickListener(chosen -> {
            for (MenuItem item : items) {
                if (item.getItemId() == chosen.getItemId()) {
                    return listener.onMenuItemClick(item);
                }
            }
            return false;
        });
        popup.show();
        return popup;
    }
}
