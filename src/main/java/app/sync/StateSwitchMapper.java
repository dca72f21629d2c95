package app.sync;

import state.SyncState;

/** Kind 0: an Idle state is shown with the last sync time the controller keeps now; other states pass. */
public final class StateSwitchMapper implements jv.j {
    public final int kind;
    public final StreamController controller;

    public StateSwitchMapper(int kind, StreamController controller) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object apply(Object state) {
        return fv.l_2.p(state instanceof SyncState.Idle ? new SyncState.Idle(controller.controller.getStatus()) : state);
    }
}
