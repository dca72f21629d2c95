/*
 * Creates a new SyncActionsViewState on every getViewState call, which Moxy uses as the view state
 * for SyncActionsPresenter.
 */
package com.github.belnono.musicplayer.sync.ui.sync.actions;

import syncactions.SyncActionsViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class SyncActionsPresenter$$ViewStateProvider extends ViewStateProvider {
    public SyncActionsPresenter$$ViewStateProvider() {
    }

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new SyncActionsViewState();
    }
}
