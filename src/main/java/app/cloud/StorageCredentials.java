package app.cloud;

/** What signs the app in to one remote storage; the type is the storage kind (1 Google Drive, 2 Dropbox). */
public interface StorageCredentials {
    int getType();

    default int getStorageType() {
        return getType();
    }
}
