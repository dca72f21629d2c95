/*
 * Holds one imported storage's fields and, when run, hands them to the repository's addStorage;
 * the caller opens and commits the transaction around it.
 */
package app.storagedb;

import data.StorageRepository;

/** Adds one imported storage (run inside a transaction of the storage database). */
public final class InsertStorageTransaction implements Runnable {
    public final StorageRepository repository;
    public final String storageKey, localRootPath, remoteRootPath;
    public final int type;
    public final String credentials;
    public final long attachDate;

    public InsertStorageTransaction(StorageRepository repository, String storageKey, String localRootPath,
            String remoteRootPath, int type, String credentials, long attachDate) {
        this.repository = repository;
        this.storageKey = storageKey;
        this.localRootPath = localRootPath;
        this.remoteRootPath = remoteRootPath;
        this.type = type;
        this.credentials = credentials;
        this.attachDate = attachDate;
    }

    @Override
    public void run() {
        // The argument order differs from the constructor's: type comes first, and credentials
        // come before the local and remote root paths.
        repository.addStorage(type, storageKey, credentials, localRootPath, remoteRootPath, attachDate);
    }
}
