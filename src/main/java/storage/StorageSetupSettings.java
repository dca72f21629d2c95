package storage;

import app.storage.StorageCredentials;

/** What the storage setup dialog hands back: the account and the two root folders to sync. */
public final class StorageSetupSettings {
    public final StorageCredentials credentials;
    public final String localRootPath;
    public final String remoteRootPath;

    public StorageSetupSettings(StorageCredentials credentials, String localRootPath, String remoteRootPath) {
        this.credentials = credentials;
        this.localRootPath = localRootPath;
        this.remoteRootPath = remoteRootPath;
    }
}
