/*
 * Handles the remote folder picker result. On success with a "path" extra, it stores the path in
 * the fragment arguments under remote_root_path and in the presenter settings. It then shows the
 * path and tells the presenter the settings changed.
 */
package app.ui.setup;

import android.content.Intent;
import android.os.Bundle;

import app.storage.StorageSettings;

import com.github.belnono.musicplayer.sync.ui.sync.setup.settings.StorageSetupSettingsPresenter;

public final class RemoteFolderResultListener implements f.b_2 {

    public final StorageSetupSettingsFragment owner;

    public RemoteFolderResultListener(StorageSetupSettingsFragment owner) {
        this.owner = owner;
    }

    @Override public final void b(Object object) {
        f.a_2 activityResult = (f.a_2) object;
        StorageSetupSettingsFragment.Companion companion = StorageSetupSettingsFragment.Companion;
        int result = activityResult.l;

        // -1 is the platform's RESULT_OK. Cancelled or failed results change nothing.
        if (result == -1) {
            StorageSetupSettingsFragment fragment = owner;
            Intent data = activityResult.m;

            if (data != null) {
                String path = data.getStringExtra("path");
                if (path != null) {
                    Bundle args = fragment.requireArguments();
                    // The path goes into the arguments as well as the settings, which keeps both
                    // copies in step.
                    args.putString("remote_root_path", path);
                    StorageSetupSettingsPresenter presenter = fragment.getPresenter();
                    StorageSettings state = presenter.settings;
                    state.remotePath = path;
                    StorageSetupSettingsView viewState = presenter.getViewState();

                    // The view is shown the value read back from settings, and onSettingsChanged
                    // runs last so it sees the new path.
                    String str = state.remotePath;
                    viewState.showRemotePath(str);
                    presenter.onSettingsChanged();
                }
            }
        }
    }

}
