package app.settings;

import android.content.SharedPreferences;
import order.OrderScreen;
import order.OrderType;

/** The library's display settings, kept in the app's settings preferences. */
public final class LibrarySettings {
    public final SharedPreferences preferences;

    public LibrarySettings(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** Whether lists show a composition's file name instead of its tag title. */
    public boolean useFileNameAsTitle() {
        return preferences.getBoolean("display_file_name", false);
    }

    /** The folders browser's sort order, kept as "TYPE:reverse" (by name, ascending when unset). */
    public OrderScreen getFolderOrder() {
        String value = preferences.getString("folder_order", null);
        if (value == null) {
            return new OrderScreen(OrderType.NAME, false);
        }
        int split = value.indexOf(':');
        return new OrderScreen(OrderType.valueOf(value.substring(0, split)), Boolean.parseBoolean(value.substring(split + 1)));
    }

    public void setFolderOrder(OrderScreen order) {
        preferences.edit().putString("folder_order", order.orderType.name() + ":" + order.isReverse).apply();
    }
}
