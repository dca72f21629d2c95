/*
 * Click handler that opens the local path picker, starting from the local path currently held in
 * the presenter's settings.
 */
package app.ui.setup;

import android.view.View;

import com.github.belnono.musicplayer.sync.ui.sync.setup.settings.StorageSetupSettingsPresenter;

public final class SetupClickListener implements View.OnClickListener {

    public final StorageSetupSettingsFragment owner;

    public SetupClickListener(StorageSetupSettingsFragment owner) {
        this.owner = owner;
    }

    @Override public final void onClick(View view) {
        StorageSetupSettingsFragment.Companion companion = StorageSetupSettingsFragment.Companion;
        StorageSetupSettingsFragment fragment = owner;

        // The presenter is fetched on each click, so the latest settings are used.
        StorageSetupSettingsPresenter presenter = fragment.getPresenter();
        StorageSetupSettingsView viewState = presenter.getViewState();
        viewState.openLocalPathSelection(presenter.settings.localPath);
    }

}
