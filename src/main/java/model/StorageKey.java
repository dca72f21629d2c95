package model;

/** What an export keeps of a connected storage (StorageJsonMapper writes one JSON object each). */
public final class StorageKey {
    public final int type;
    public final String storageKey;
    public final String localRootPath;
    public final String remoteRootPath;
    public final String credentials;
    public final long attachDate;

    public StorageKey(int type, String storageKey, String localRootPath, String remoteRootPath, String credentials,
            long attachDate) {
        this.type = type;
        this.storageKey = storageKey;
        this.localRootPath = localRootPath;
        this.remoteRootPath = remoteRootPath;
        this.credentials = credentials;
        this.attachDate = attachDate;
    }
}
