package app.storage;

/** What the storage setup dialog edits: the account and the local and remote root folders to sync. */
public final class StorageSettings {
    public final StorageCredentials credentials;
    public String localPath;
    public String remotePath;

    public StorageSettings(StorageCredentials credentials, String localPath, String remotePath) {
        this.credentials = credentials;
        this.localPath = localPath;
        this.remotePath = remotePath;
    }
}
