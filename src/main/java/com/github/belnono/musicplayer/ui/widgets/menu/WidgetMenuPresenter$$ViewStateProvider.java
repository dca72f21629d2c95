/*
 * Supplies Moxy with WidgetMenuPresenter's view state, which forwards the three view commands with
 * a name and a strategy each; getViewState returns a new State every time.
 */
package com.github.belnono.musicplayer.ui.widgets.menu;

import java.util.List;

import app.presentation.LambdaViewState;
import errors.ErrorInfo;
import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import widgetmenu.WidgetMenuItem;

/** Gives WidgetMenuPresenter its view state. */
public class WidgetMenuPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new State();
    }

    static final class State extends LambdaViewState<WidgetMenuView> implements WidgetMenuView {
        @Override
        public void showItems(List<WidgetMenuItem> items) {
            // AddToEndSingleStrategy keeps only the latest item list, so a recreated activity
            // redraws just that one.
            run("showItems", AddToEndSingleStrategy.class, v -> v.showItems(items));
        }

        @Override
        public void showErrorMessage(ErrorInfo errorInfo) {
            // OneExecutionStateStrategy delivers an error once, waits for an attached view if none
            // is present, and does not replay it.
            run("showErrorMessage", OneExecutionStateStrategy.class, v -> v.showErrorMessage(errorInfo));
        }

        @Override
        public void close() {
            // Closing also runs only once, so a recreated activity is not finished again by an old
            // command.
            run("close", OneExecutionStateStrategy.class, WidgetMenuView::close);
        }
    }
}
