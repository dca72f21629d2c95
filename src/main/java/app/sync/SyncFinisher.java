package app.sync;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import state.SyncState;

/**
 * Runs when a sync stream ends in any way: the state goes back to Idle with the last sync time (unless it failed),
 * and a run that started is logged with its task count and duration.
 */
public final class SyncFinisher implements jv.a_2 {
    public final xw.u_2 started;
    public final StreamController owner;
    public final AtomicInteger attempts;
    public final AtomicInteger successCount;
    public final AtomicInteger failureCount;
    public final xw.x_2 runStart;

    public SyncFinisher(xw.u_2 started, StreamController owner, AtomicInteger attempts, AtomicInteger successCount, AtomicInteger failureCount, xw.x_2 runStart) {
        this.started = started;
        this.owner = owner;
        this.attempts = attempts;
        this.successCount = successCount;
        this.failureCount = failureCount;
        this.runStart = runStart;
    }

    @Override
    public void run() {
        // A run that ended with an error (ErrorConsumer) keeps it as its state, so the screens show it.
        if (!(owner.stateSubject.E() instanceof SyncState.Retrying)) {
            owner.stateSubject.f(new SyncState.Idle(owner.controller.getStatus()));
        }
        if (started.l && owner.repository.sink.isEnabled()) {
            long millis = fv.p_2.a(TimeUnit.MILLISECONDS) - runStart.l;
            SyncState state = (SyncState) owner.stateSubject.E();
            owner.repository.logLine("Sync run ended: " + attempts.get() + " tasks, " + successCount.get() + " done, "
                    + failureCount.get() + " failed, " + millis + " ms"
                    + (state instanceof SyncState.Retrying ? ", error: " + ((SyncState.Retrying) state).error : ""));
            // the journal holds the run's lines whether or not its merge completed
            owner.repository.sink.flush();
        }
    }
}
