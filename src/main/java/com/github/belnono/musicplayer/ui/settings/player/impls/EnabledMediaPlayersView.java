/*
 * The view that displays the player rows in the order the presenter keeps them.
 */
package com.github.belnono.musicplayer.ui.settings.player.impls;

import java.util.List;

import moxy.MvpView;

public interface EnabledMediaPlayersView extends MvpView {
    void showMediaPlayers(List<EnabledMediaPlayersPresenter.MediaPlayer> mediaPlayers);
}
