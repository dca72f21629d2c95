package app.sync;

/** After a storage's tasks are dropped, restarts the sync (a running one too). */
public final class StreamRestartAction implements jv.a_2 {
    public final StreamController controller;

    public StreamRestartAction(StreamController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        StreamController.restartIfNeeded(controller, false, 0);
    }
}
