/*
 * Supplies the Moxy view state for the genre screen: State forwards each GenreItemsView call to
 * run with a command name, a strategy and a lambda for the view. Genre info and compositions use
 * AddToEndSingleStrategy, so a reattached view gets the latest of each; errors and closeScreen use
 * OneExecutionStateStrategy and are delivered once.
 */
package com.github.belnono.musicplayer.ui.library.genres.items;

import java.util.List;

import app.genreitems.GenreItemsView;
import app.model.genres.Genre;
import app.presentation.LambdaViewState;
import errors.ErrorInfo;
import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/** Gives GenreItemsPresenter its view state. */
public class GenreItemsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new State();
    }

    static final class State extends LambdaViewState<GenreItemsView> implements GenreItemsView {
        @Override
        public void showGenreInfo(Genre genre) {
            run("showGenreInfo", AddToEndSingleStrategy.class, v -> v.showGenreInfo(genre));
        }

        @Override
        public void showCompositions(List<gi.Composition> compositions) {
            run("showCompositions", AddToEndSingleStrategy.class, v -> v.showCompositions(compositions));
        }

        @Override
        public void showErrorMessage(ErrorInfo errorInfo) {
            run("showErrorMessage", OneExecutionStateStrategy.class, v -> v.showErrorMessage(errorInfo));
        }

        @Override
        public void closeScreen() {
            // Runs once, so a view attached later is not closed again by a replay.
            run("closeScreen", OneExecutionStateStrategy.class, GenreItemsView::closeScreen);
        }
    }
}
