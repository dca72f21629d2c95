package ui.toolbar;

import androidx.fragment.app.Fragment;

import com.github.belnono.musicplayer.ui.common.toolbar.AdvancedToolbar;

/** Starts a library list screen's toolbar config from a plain state: no title, search or menus. */
public final class ToolbarHelper {
    private ToolbarHelper() {
    }

    public static void setup(AdvancedToolbar.Config config, Fragment fragment) {
        config.title = null;
        config.searchText = null;
        config.searchTextListener = null;
        config.searchModeListener = null;
        config.menuResId = 0;
        config.menuItemListener = null;
        config.setupSelectionMenu(0, null, null);
    }
}
