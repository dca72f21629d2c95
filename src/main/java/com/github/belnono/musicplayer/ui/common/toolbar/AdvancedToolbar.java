/*
 * Configures a Toolbar from a per-screen Setup object filled by a callback. setup builds a fresh
 * Setup, then applies its title, subtitle, title click and search field, and resets to the normal
 * menu through showSelectionMode(0). showSelectionMode switches between the options menu and a
 * selection menu with a count title, remembering the title it replaces. The search field is
 * created once and kept; its edits go through setSearchText to the current Setup's listener. A
 * non-null navigation icon marks selection mode, and closeSelectionMode relies on it.
 */
package com.github.belnono.musicplayer.ui.common.toolbar;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toolbar;

import app.ui2.ActionRunnable;
import graphics.ToolbarDrawable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The app's toolbar: a back button, a search field (for setups that take search text) and an options menu. */
public class AdvancedToolbar extends Toolbar {
    /** The navigation icon whose progress the toolbar's animations drive. */
    public final ToolbarDrawable iconDrawable;

    public AdvancedToolbar(Context context) {
        super(context);
        // Both constructors create the drawable, so iconDrawable is never null.
        iconDrawable = new ToolbarDrawable(context);
    }

    public AdvancedToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        iconDrawable = new ToolbarDrawable(context);
    }

    public void setNavigationButtonBackClickListener(View.OnClickListener listener) {
        // The navigation icon set here is what closeSelectionMode checks for to detect selection
        // mode.
        setNavigationIcon(android.R.drawable.ic_menu_revert);
        setNavigationOnClickListener(listener);
    }

    public Menu setupOptionsMenu(int menuRes, Function1<? super MenuItem, ?> onItemSelected) {
        Menu menu = getMenu();
        // inflateMenu adds to the existing items, so clearing first avoids duplicates when the
        // menu is switched.
        menu.clear();
        inflateMenu(menuRes);
        // The listener returns true for every item, so every click counts as handled.
        setOnMenuItemClickListener(item -> {
            onItemSelected.invoke(item);
            return true;
        });
        return menu;
    }
    private View.OnClickListener titleClickListener;
    private Setup setup;
    private EditText searchField;
    /**
     * Set while the selection title is shown, so the earlier title is captured only once per
     * selection session.
     */
    private boolean selectionShown;
    private CharSequence titleBeforeSelection;

    public View.OnClickListener getTitleClickListener() {
        return titleClickListener;
    }

    /** block fills a Setup of this toolbar; it is applied, with the options menu shown. */
    public void setup(Function1<? super Setup, ?> block) {
        // A fresh Setup is built each time, so nothing from the previous setup carries over. It is
        // stored before being applied, and the search watcher reads this field.
        Setup next = new Setup(this);
        block.invoke(next);
        setup = next;
        // The title is changed only when the setup gives one, but the subtitle is always set, so a
        // null clears it.
        if (next.title != null) {
            setTitle(next.title);
        }
        setSubtitle(next.subtitle);
        titleClickListener = next.titleClickListener;
        setOnClickListener(titleClickListener);
        showSearch(next);
        // A count of 0 applies the setup's title and options menu and leaves any selection mode.
        showSelectionMode(0);
    }

    // The field shows the setup's search text; a kept query gets the field tapped (focus, keyboard) again.
    private void showSearch(Setup s) {
        // A setup without a search listener hides any field left from an earlier setup.
        if (s.searchTextListener == null) {
            if (searchField != null) {
                searchField.setVisibility(GONE);
            }
            return;
        }
        if (searchField == null) {
            searchField = new EditText(getContext());
            searchField.setSingleLine(true);
            searchField.setHint(android.R.string.search_go);
            searchField.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence text, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence text, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable text) {
                    // setText in showSearch also fires this watcher. Comparing with the stored
                    // text (null taken as "") stops the same text from being sent back to the
                    // listener. For example, setting "rock" while the setup holds "rock" sends
                    // nothing, but typing "rocks" calls setSearchText("rocks").
                    String shown = setup.searchText == null ? "" : setup.searchText;
                    if (!shown.contentEquals(text)) {
                        setSearchText(text.toString());
                    }
                }
            });
            // The field is added once and reused by later setups.
            addView(searchField, new Toolbar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        searchField.setVisibility(VISIBLE);
        searchField.setText(s.searchText);
        if (s.searchText != null && !s.searchText.isEmpty()) {
            // Posting defers the action until after the current UI work, when the field has been
            // laid out.
            post(new ActionRunnable(0, searchField));
        }
    }

    /** The search text changed: the setup's listener gets it. */
    public void setSearchText(String text) {
        // Before the first setup there is no listener, so the text is dropped.
        if (setup != null) {
            setup.searchText = text;
            if (setup.searchTextListener != null) {
                setup.searchTextListener.invoke(text);
            }
        }
    }

    /** With selected items the selection menu and count are shown, and back leaves selection mode. */
    public void showSelectionMode(int selectedCount) {
        Setup s = setup;
        if (s == null) {
            return;
        }
        // A Setup's own optionsMenuRes and listener take precedence over the Config's menuResId
        // and menuItemListener.
        int optionsMenu = s.optionsMenuRes != 0 ? s.optionsMenuRes : s.menuResId;
        Function1<? super MenuItem, ?> optionsListener = s.optionsMenuListener != null ? s.optionsMenuListener : s.menuItemListener;
        // Selection mode needs both items and a selection menu. For example, a count of 3 with
        // selectionMenuRes 0 takes the normal branch.
        if (selectedCount > 0 && s.selectionMenuRes != 0) {
            // The title is captured only on entering selection mode, so going from 3 to 4 selected
            // still restores the original title.
            if (!selectionShown) {
                titleBeforeSelection = getTitle();
                selectionShown = true;
            }
            setTitle(getContext().getString(com.github.belnono.musicplayer.R.string.selected_count, selectedCount));
            setupOptionsMenu(s.selectionMenuRes, s.selectionMenuListener);
            setNavigationButtonBackClickListener(v -> s.exitSelectionListener.invoke());
        } else {
            // The setup's title wins; otherwise the pre-selection title is put back, but only when
            // leaving selection mode.
            if (s.title != null) {
                setTitle(s.title);
            } else if (selectionShown) {
                setTitle(titleBeforeSelection);
            }
            selectionShown = false;
            // Clearing the icon marks the toolbar as out of selection mode for closeSelectionMode.
            setNavigationIcon(null);
            if (optionsMenu != 0) {
                setupOptionsMenu(optionsMenu, optionsListener);
            } else {
                getMenu().clear();
            }
        }
    }

    /** In selection mode (its back button shown) leaves it as that button does; whether it did. */
    public boolean closeSelectionMode() {
        // Returns false unless a setup, its exit listener and the back icon are all present,
        // letting the caller fall back to normal back handling.
        if (setup == null || setup.exitSelectionListener == null || getNavigationIcon() == null) {
            return false;
        }
        setup.exitSelectionListener.invoke();
        return true;
    }

    /** What a screen sets on its toolbar: title, search, options menu and selection menu. */
    public static class Config {
        public final Context context;
        public CharSequence title;
        public String searchText;
        public Function1<? super String, ?> searchTextListener;
        public Function1<? super Boolean, ?> searchModeListener;
        public int menuResId;
        public Function1<? super MenuItem, ?> menuItemListener;
        public int selectionMenuRes;
        public Function1<? super MenuItem, ?> selectionMenuListener;
        public Function0<?> exitSelectionListener;

        public Config(Context context) {
            this.context = context;
        }

        /**
         * Sets the menu, its item listener and the exit listener together, since showSelectionMode
         * and closeSelectionMode use them as one group.
         */
        public void setupSelectionMenu(int menuRes, Function1<? super MenuItem, ?> itemListener, Function0<?> exitListener) {
            selectionMenuRes = menuRes;
            selectionMenuListener = itemListener;
            exitSelectionListener = exitListener;
        }
    }

    /** A Config of this toolbar, with its subtitle, title click and (under these names) options menu. */
    public static final class Setup extends Config {
        public final AdvancedToolbar toolbar;
        public CharSequence subtitle;
        public View.OnClickListener titleClickListener;
        /**
         * When non-zero, this is preferred over menuResId by showSelectionMode.
         */
        public int optionsMenuRes;
        public Function1<? super MenuItem, ?> optionsMenuListener;

        public Setup(AdvancedToolbar toolbar) {
            super(toolbar.getContext());
            this.toolbar = toolbar;
        }
    }
}
