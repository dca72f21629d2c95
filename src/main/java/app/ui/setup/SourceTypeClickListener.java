/*
 * Click handler that opens the storage source settings screen for the current remote path and the
 * credential type number taken from the settings.
 */
package app.ui.setup;

import android.view.View;

import app.storage.StorageSettings;

import com.github.belnono.musicplayer.sync.ui.sync.setup.settings.StorageSetupSettingsPresenter;

public final class SourceTypeClickListener implements View.OnClickListener {

    public final StorageSetupSettingsFragment owner;

    public SourceTypeClickListener(StorageSetupSettingsFragment owner) {
        this.owner = owner;
    }

    @Override public final void onClick(View view) {
        StorageSetupSettingsFragment.Companion companion = StorageSetupSettingsFragment.Companion;
        StorageSetupSettingsFragment fragment = owner;

        StorageSetupSettingsPresenter presenter = fragment.getPresenter();
        StorageSetupSettingsView viewState = presenter.getViewState();
        StorageSettings state = presenter.settings;
        // The type is read from credentials, so credentials must be set before this click or
        // getType cannot be called.
        int type = state.credentials.getType();
        viewState.openStorageSourceSettings(state.remotePath, type);
    }

}
