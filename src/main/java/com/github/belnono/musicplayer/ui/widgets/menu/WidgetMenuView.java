/*
 * The commands the widget menu presenter sends to its activity: items, an error, and close.
 */
package com.github.belnono.musicplayer.ui.widgets.menu;

import java.util.List;

import errors.ErrorInfo;
import moxy.MvpView;
import widgetmenu.WidgetMenuItem;

public interface WidgetMenuView extends MvpView {
    void showItems(List<WidgetMenuItem> items);

    void showErrorMessage(ErrorInfo errorInfo);

    void close();
}
