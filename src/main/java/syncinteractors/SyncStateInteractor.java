package syncinteractors;

import settings.LibrarySettingsInteractor;
import app.sync.SyncState;
import syncstate.SyncTask;

/** SyncStateInteractor: holds what the graph hands it; its work is added where its callers are brought in. */
public final class SyncStateInteractor {
    public final SyncState syncState;
    public final LibrarySettingsInteractor librarySettingsInteractor;
    public final SyncTask syncTask;

    public SyncStateInteractor(SyncState syncState, LibrarySettingsInteractor librarySettingsInteractor, SyncTask syncTask) {
        this.syncState = syncState;
        this.librarySettingsInteractor = librarySettingsInteractor;
        this.syncTask = syncTask;
    }
}
