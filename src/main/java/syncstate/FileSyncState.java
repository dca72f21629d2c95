package syncstate;

import state.SyncState;

/** The file sync's state as the cloud storages screen shows it: the engine's own state. */
public final class FileSyncState {
    public final SyncState state;

    public FileSyncState(SyncState state) {
        this.state = state;
    }
}
