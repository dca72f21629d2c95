package com.github.belnono.musicplayer.sync.ui.sync.state;

import moxy.MvpPresenter;
import views.SyncStateView;

/** Presents the sync engine's state; each state event is shown by its view (GroupedCallbacks kind 3). */
public final class SyncStatePresenter extends MvpPresenter<SyncStateView> {
}
