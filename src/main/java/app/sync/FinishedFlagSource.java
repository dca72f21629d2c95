package app.sync;

import java.util.concurrent.atomic.AtomicBoolean;
import tasks.SyncOutcome;

/** The outcome of a run: COMPLETED once all its tasks ran, FAILED otherwise. */
public final class FinishedFlagSource implements jv.l_2 {
    public final AtomicBoolean finished;

    public FinishedFlagSource(AtomicBoolean finished) {
        this.finished = finished;
    }

    @Override
    public Object get() {
        return fv.q_2.e(finished.get() ? SyncOutcome.COMPLETED : SyncOutcome.FAILED);
    }
}
