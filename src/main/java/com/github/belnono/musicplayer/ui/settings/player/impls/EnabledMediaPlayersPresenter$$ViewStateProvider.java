/*
 * Supplies Moxy with a view state for EnabledMediaPlayersPresenter that wraps each view command
 * with a name and a strategy; getViewState builds a new State on every call.
 */
package com.github.belnono.musicplayer.ui.settings.player.impls;

import java.util.List;

import app.presentation.LambdaViewState;
import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/** Gives EnabledMediaPlayersPresenter its view state. */
public class EnabledMediaPlayersPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new State();
    }

    static final class State extends LambdaViewState<EnabledMediaPlayersView> implements EnabledMediaPlayersView {
        @Override
        public void showMediaPlayers(List<EnabledMediaPlayersPresenter.MediaPlayer> mediaPlayers) {
            // Uses AddToEndSingleStrategy, so a later list replaces an earlier queued one, and a
            // view that attaches again gets only the newest.
            run("showMediaPlayers", AddToEndSingleStrategy.class, v -> v.showMediaPlayers(mediaPlayers));
        }
    }
}
