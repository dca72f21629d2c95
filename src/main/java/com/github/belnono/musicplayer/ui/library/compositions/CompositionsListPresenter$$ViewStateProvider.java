/*
 * Supplies a new CompositionListViewState whenever CompositionsListPresenter asks for its view
 * state, so its CompositionListView calls go through it.
 */
package com.github.belnono.musicplayer.ui.library.compositions;

import app.playlist.view.CompositionListViewState;
import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/** Gives CompositionsListPresenter its CompositionListViewState. */
public class CompositionsListPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CompositionListViewState();
    }
}
