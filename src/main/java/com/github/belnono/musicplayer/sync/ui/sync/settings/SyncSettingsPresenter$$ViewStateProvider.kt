/*
 * Gives Moxy the view state for SyncSettingsPresenter; each getViewState call builds a new
 * SettingsViewState.
 */
package com.github.belnono.musicplayer.sync.ui.sync.settings

import app.settings.view.SettingsViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SyncSettingsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return SettingsViewState()
    }
}
