/*
 * Dialog button handler that submits the presenter's current storage settings to the view.
 * buttonIndex is ignored, so every button does the same thing.
 */
package app.ui.setup;

import android.content.DialogInterface;

import com.github.belnono.musicplayer.sync.ui.sync.setup.settings.StorageSetupSettingsPresenter;

public final class SetupDialogClickListener implements DialogInterface.OnClickListener {

    public final StorageSetupSettingsFragment owner;

    public SetupDialogClickListener(StorageSetupSettingsFragment owner) {
        this.owner = owner;
    }

    @Override public final void onClick(DialogInterface dialogInterface, int buttonIndex) {
        StorageSetupSettingsFragment.Companion companion = StorageSetupSettingsFragment.Companion;
        StorageSetupSettingsFragment fragment = owner;

        StorageSetupSettingsPresenter presenter = fragment.getPresenter();
        StorageSetupSettingsView viewState = presenter.getViewState();
        // The live settings object is handed over as is, not a copy.
        viewState.submitSettings(presenter.settings);
    }

}
