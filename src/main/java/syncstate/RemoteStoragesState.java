package syncstate;

/** The state of the attached remote storages (C: RemoteStorageWrapper); holds what the sync graph hands it; its work is added where its callers are brought in. */
public final class RemoteStoragesState {
    public final syncdata.StorageDeps storageDeps;

    public RemoteStoragesState(syncdata.StorageDeps storageDeps) {
        this.storageDeps = storageDeps;
    }
}
