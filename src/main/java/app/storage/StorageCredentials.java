package app.storage;

/** What a storage account was connected with; the type is 1 for Google Drive, 2 for Dropbox. */
public abstract class StorageCredentials {
    public abstract int getType();
}
