/*
 * Returns a new ListViewState for each GenresListPresenter, so its ListView calls go through
 * Moxy's queued view state.
 */
package com.github.belnono.musicplayer.ui.library.genres.list;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;
import ui.list.ListViewState;

/** Gives GenresListPresenter its ListViewState. */
public class GenresListPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ListViewState();
    }
}
