package app.gms.api;

import gmsclient.ApiHandle;

/** Message 4 to the manager: a call, the manager's sequence when it was queued, and its API. */
public final class QueuedCall {
    public final CallTask task;
    public final int sequence;
    public final ApiHandle api;

    public QueuedCall(CallTask task, int sequence, ApiHandle api) {
        this.task = task;
        this.sequence = sequence;
        this.api = api;
    }
}
