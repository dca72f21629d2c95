/*
 * Passes the outcome of a run to a callback. A failure goes first to callback.c and is reported
 * through i1_2.l with this.n unless c returns true. A value makes callback.a run, and anything
 * that call throws is reported the same way.
 */
package rx.scheduler;

import app.batch.i1_2;

import iw.z_2;

public final class CallbackSubscriber extends nx.a_2 {
    public final ov.c_2.a_2 callback;

    public CallbackSubscriber(mw.g_2 context, ov.c_2.a_2 callback) {
        super(context, false, true);
        this.callback = callback;
    }

    @Override
    public final void u0(Throwable th, boolean z) {
        try {
            if (this.callback.c(th)) {
                return;
            }
        } catch (Throwable th2) {
            iw.b_2.a(th, th2);
        }
        // Reached when c returns false or throws.
        i1_2.l(th, this.n);
    }

    @Override
    public final void v0(Object obj) {
        z_2 unit = (z_2) obj;
        try {
            this.callback.a();
        } catch (Throwable th) {
            i1_2.l(th, this.n);
        }
    }
}
