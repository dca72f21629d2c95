/*
 * Gives Moxy the view state for SetupSyncPresenter; each getViewState call builds a new
 * SetupSyncViewState.
 */
package com.github.belnono.musicplayer.sync.ui.sync.setup

import syncsetup.SetupSyncViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SetupSyncPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return SetupSyncViewState()
    }
}
