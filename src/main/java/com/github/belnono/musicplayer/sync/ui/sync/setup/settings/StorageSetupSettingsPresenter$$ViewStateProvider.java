/*
 * Supplies Moxy with the view state for StorageSetupSettingsPresenter, creating a new
 * StorageSetupSettingsViewState on each call.
 */
package com.github.belnono.musicplayer.sync.ui.sync.setup.settings;

import app.ui.setup.StorageSetupSettingsViewState;
import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/** Gives StorageSetupSettingsPresenter its StorageSetupSettingsViewState. */
public class StorageSetupSettingsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new StorageSetupSettingsViewState();
    }
}
