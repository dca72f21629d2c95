package app.ui.setup;

import app.storage.StorageCredentials;
import app.storage.StorageSettings;
import moxy.MvpView;

/** The storage setup dialog as its presenter drives it; the open* and submit calls are not replayed. */
public interface StorageSetupSettingsView extends MvpView {
    void showLocalPath(String path);

    void showRemotePath(String path);

    void setConfirmEnabled(boolean enabled);

    void openLocalPathSelection(String path);

    void openRemotePathSelection(String path, StorageCredentials credentials);

    void openStorageSourceSettings(String path, int storageType);

    void submitSettings(StorageSettings settings);
}
