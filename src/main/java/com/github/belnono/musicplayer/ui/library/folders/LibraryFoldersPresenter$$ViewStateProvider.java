/*
 * Supplies a new FoldersViewState each time LibraryFoldersPresenter asks for its view state, so
 * FoldersView calls go through it.
 */
package com.github.belnono.musicplayer.ui.library.folders;

import folders.FoldersViewState;
import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/** Gives LibraryFoldersPresenter its FoldersViewState. */
public class LibraryFoldersPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new FoldersViewState();
    }
}
