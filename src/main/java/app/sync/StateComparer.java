package app.sync;

import state.SyncState;

/** Leaves out Starting: a run is shown once it is Running, Queued or Preparing. */
public final class StateComparer implements jv.k_2 {
    public static final StateComparer INSTANCE = new StateComparer();

    @Override
    public final boolean test(Object state) {
        return !(state instanceof SyncState.Starting);
    }
}
