package app.sync;

import java.util.concurrent.TimeUnit;

/** Starts one task step; the first step of a run marks the run as started and notes its start time. */
public final class BatchSource implements jv.l_2 {
    public final xw.u_2 started;
    public final xw.x_2 startTime;
    public final StreamController owner;

    public BatchSource(xw.u_2 started, xw.x_2 startTime, StreamController owner) {
        this.started = started;
        this.startTime = startTime;
        this.owner = owner;
    }

    @Override
    public Object get() {
        if (!started.l) {
            started.l = true;
            startTime.l = fv.p_2.a(TimeUnit.MILLISECONDS);
        }
        return owner.cache.runNextTask();
    }
}
