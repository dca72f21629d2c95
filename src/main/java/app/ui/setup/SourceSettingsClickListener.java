/*
 * Click handler that opens the remote path picker, passing the current remote path together with
 * the stored credentials from the same settings.
 */
package app.ui.setup;

import android.view.View;

import app.storage.StorageCredentials;
import app.storage.StorageSettings;

import com.github.belnono.musicplayer.sync.ui.sync.setup.settings.StorageSetupSettingsPresenter;

public final class SourceSettingsClickListener implements View.OnClickListener {

    public final StorageSetupSettingsFragment owner;

    public SourceSettingsClickListener(StorageSetupSettingsFragment owner) {
        this.owner = owner;
    }

    @Override public final void onClick(View view) {
        StorageSetupSettingsFragment.Companion companion = StorageSetupSettingsFragment.Companion;
        StorageSetupSettingsFragment fragment = owner;

        StorageSetupSettingsPresenter presenter = fragment.getPresenter();
        StorageSetupSettingsView viewState = presenter.getViewState();
        // Both values come from one settings read, so path and credentials reflect the same state.
        StorageSettings state = presenter.settings;
        StorageCredentials storageCredentials = state.credentials;
        viewState.openRemotePathSelection(state.remotePath, storageCredentials);
    }

}
