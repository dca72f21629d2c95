package interactors;

import cj.SyncFacade;

/** Storage accounts of the setup screen: which are connected, and whether new ones are known. */
public final class StorageCredentialsInteractor {
    public final SyncFacade repository;

    public StorageCredentialsInteractor(SyncFacade repository) {
        this.repository = repository;
    }
}
