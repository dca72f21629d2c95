/*
 * Supplies a new ListViewState each time ArtistsListPresenter asks for its view state, so ListView
 * calls go through it.
 */
package com.github.belnono.musicplayer.ui.library.artists.list;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;
import ui.list2.ListViewState;

/** Gives ArtistsListPresenter its ListViewState. */
public class ArtistsListPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ListViewState();
    }
}
