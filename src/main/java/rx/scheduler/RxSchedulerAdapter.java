/*
 * Exposes a fv.p_2 scheduler through the a0_2 and l0_2 overrides. h0 passes tasks straight to
 * scheduler.c. d0 schedules a task after a delay in milliseconds and returns a handle that
 * disposes it. S schedules an i5.d_2 task for cont and gives the resulting disposable, wrapped in
 * t_2, to cont.u.
 */
package rx.scheduler;

import app.ui.t_2;

import fv.p_2;

import java.util.concurrent.TimeUnit;

import nx.a0_2;
import nx.l0_2;
import nx.w0_2;

public final class RxSchedulerAdapter extends a0_2 implements l0_2 {
    public final p_2 scheduler;

    public RxSchedulerAdapter(p_2 scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public final void S(long whenMillis, nx.j cont) {
        i5.d_2 task = new i5.d_2(1, cont, this);
        gv.c_2 c_2 = this.scheduler.d(task, whenMillis, TimeUnit.MILLISECONDS);
        cont.u(new t_2(1, c_2));
    }

    @Override
    public final w0_2 d0(long whenMillis, final Runnable task, mw.g_2 context) {
        final gv.c_2 disposable = this.scheduler.d(task, whenMillis, TimeUnit.MILLISECONDS);
        return () -> {
            disposable.b();
        };
    }

    @Override
    public final boolean equals(Object obj) {
        // Reference equality on the scheduler matches the identity hash below, so two adapters
        // over the same scheduler instance count as equal.
        return (obj instanceof RxSchedulerAdapter) && ((RxSchedulerAdapter) obj).scheduler == this.scheduler;
    }

    @Override
    public final void h0(mw.g_2 context, Runnable task) {
        this.scheduler.c(task);
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.scheduler);
    }

    @Override
    public final String toString() {
        return this.scheduler.toString();
    }
}
