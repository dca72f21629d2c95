/*
 * Drives the storage setup dialog from one shared StorageSettings object. The first attach shows
 * both paths and sets the confirm button. onSettingsChanged recomputes whether confirm is enabled,
 * and the action button submits the same settings object back to the view.
 */
package com.github.belnono.musicplayer.sync.ui.sync.setup.settings;

import app.storage.StorageSettings;
import app.ui.setup.StorageSetupSettingsView;
import moxy.MvpPresenter;

/** The storage setup dialog: shows both root folders; they can be confirmed once both are set. */
public final class StorageSetupSettingsPresenter extends MvpPresenter<StorageSetupSettingsView> {
    public final StorageSettings settings;

    public StorageSetupSettingsPresenter(StorageSettings settings) {
        this.settings = settings;
    }

    @Override
    protected void onFirstViewAttach() {
        getViewState().showLocalPath(settings.localPath);
        getViewState().showRemotePath(settings.remotePath);
        onSettingsChanged();
    }

    public void onSettingsChanged() {
        // The presenter does not observe settings, so this must be called after a path changes.
        // For example, local "/sdcard/Music" with a remote "" or null gives false.
        getViewState().setConfirmEnabled(isSet(settings.localPath) && isSet(settings.remotePath));
    }

    public void onActionButtonClicked() {
        getViewState().submitSettings(settings);
    }

    private static boolean isSet(String path) {
        return path != null && !path.isEmpty();
    }
}
