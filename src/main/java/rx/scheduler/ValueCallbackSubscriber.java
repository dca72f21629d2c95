/*
 * u0 offers a failure to callback.d and reports it through i1_2.l with this.n unless d returns
 * true. v0 reports anything its callbacks throw the same way.
 */
package rx.scheduler;

import app.batch.i1_2;

public final class ValueCallbackSubscriber<T> extends nx.a_2<T> {
    public final qv.c_2.a_2 callback;

    public ValueCallbackSubscriber(mw.g_2 context, qv.c_2.a_2 callback) {
        super(context, false, true);
        this.callback = callback;
    }

    @Override
    public final void u0(Throwable obj, boolean z) {
        try {
            if (this.callback.d(obj)) {
                return;
            }
        } catch (Throwable e) {
            iw.b_2.a(obj, e);
        }
        i1_2.l(obj, this.n);
    }

    @Override
    public final void v0(T object) {
        qv.c_2.a_2 callback = this.callback;
        try {
            // A null value goes to a with no argument, so c is only ever called with a non-null
            // object.
            if (object == null) {
                callback.a();
            } else {
                callback.c(object);
            }
        } catch (Throwable e) {
            i1_2.l(e, this.n);
        }
    }
}
