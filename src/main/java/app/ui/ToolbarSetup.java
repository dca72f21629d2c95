/*
 * Runs one of two configuration callbacks selected by id, using the captured object as context. Id
 * 0 forwards the argument to g1_2.a_2.s. Any other id sets up the genres list toolbar: title,
 * search, selection menu and options menu, with handlers routed to the fragment or its presenter.
 */
package app.ui;

import com.github.belnono.musicplayer.ui.common.toolbar.AdvancedToolbar;
import com.github.belnono.musicplayer.ui.library.genres.list.GenresListPresenter;

import ui.list.GenresListFragment;
import ui.list.GenresListFragment$ActionModeItemClickedRef;
import ui.list.GenresListFragment$ExitSelectionModeClickedRef;
import ui.list.GenresListFragment$OptionsItemClickedRef;
import ui.list.GenresListFragment$SearchTextChangedRef;

import ui.toolbar.ToolbarHelper;

import s2.g1_2;

public final class ToolbarSetup implements ww.l_2 {
    public final int id;
    public final Object captured;

    public ToolbarSetup(int id, Object captured) {
        this.id = id;
        this.captured = captured;
    }

    @Override // ww.l_2
    public final Object b(Object argument) {
        int id = this.id;
        Object captured = this.captured;
        switch (id) {
            case 0:
                // Both zero arguments are passed as given; the captured object must be a g1_2.
                g1_2.a_2.s((g1_2.a_2) argument, (g1_2) captured, 0, 0);
                return iw.z_2.a;
            default:
                // Any id other than 0 takes this branch, so the captured object must be a
                // GenresListFragment and the argument an AdvancedToolbar.Config.
                GenresListFragment fragment = (GenresListFragment) captured;
                AdvancedToolbar.Config config = (AdvancedToolbar.Config) argument;
                dx.h_2<Object>[] delegatedProperties = GenresListFragment.delegatedProperties;
                // Runs before the assignments below, so any of these fields it sets are then
                // overwritten by the genres-specific values.
                ToolbarHelper.setup(config, fragment);
                config.title = config.context.getString(com.github.belnono.musicplayer.R.string.genres);
                // Search text changes go to the presenter's onSearchTextChanged, and the toolbar
                // starts with the presenter's current search text.
                GenresListFragment$SearchTextChangedRef searchListener = new GenresListFragment$SearchTextChangedRef(1, fragment.getPresenter(), GenresListPresenter.class, "onSearchTextChanged", "onSearchTextChanged(Ljava/lang/String;)V", 0);
                String searchText = fragment.getPresenter().searchText;
                config.searchTextListener = searchListener;
                config.searchModeListener = null;
                config.searchText = searchText;
                // In selection mode, menu item clicks reach the fragment while leaving selection
                // mode is handled by the presenter.
                config.setupSelectionMenu(com.github.belnono.musicplayer.R.menu.library_genres_selection_menu, new GenresListFragment$ActionModeItemClickedRef(1, fragment, GenresListFragment.class, "onActionModeItemClicked", "onActionModeItemClicked(Landroid/view/MenuItem;)V", 0), new GenresListFragment$ExitSelectionModeClickedRef(0, fragment.getPresenter(), GenresListPresenter.class, "onExitSelectionModeClicked", "onExitSelectionModeClicked()V", 0));
                // Normal options menu clicks are handled by the fragment's onOptionsItemClicked.
                GenresListFragment$OptionsItemClickedRef optionsListener = new GenresListFragment$OptionsItemClickedRef(1, fragment, GenresListFragment.class, "onOptionsItemClicked", "onOptionsItemClicked(Landroid/view/MenuItem;)V", 0);
                config.menuResId = com.github.belnono.musicplayer.R.menu.library_genres_menu;
                config.menuItemListener = optionsListener;
                return iw.z_2.a;
        }
    }
}
