package com.github.belnono.musicplayer.ui.common.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toolbar;

import kotlin.jvm.functions.Function1;

/** The app's toolbar: a back button and an options menu whose clicks go to one callback. */
public class AdvancedToolbar extends Toolbar {
    public AdvancedToolbar(Context context) {
        super(context);
    }

    public AdvancedToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNavigationButtonBackClickListener(View.OnClickListener listener) {
        setNavigationIcon(android.R.drawable.ic_menu_revert);
        setNavigationOnClickListener(listener);
    }

    public Menu setupOptionsMenu(int menuRes, Function1<? super MenuItem, ?> onItemSelected) {
        Menu menu = getMenu();
        menu.clear();
        inflateMenu(menuRes);
        setOnMenuItemClickListener(item -> {
            onItemSelected.invoke(item);
            return true;
        });
        return menu;
    }
}
