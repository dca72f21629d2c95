/*
 * u0 offers a failure to observer.c and reports it through i1_2.l with this.n when c returns false
 * or throws. v0 hands each value to observer.a and reports anything that call throws the same way.
 */
package rx.scheduler;

import app.batch.i1_2;

public final class ObserverCallbackSubscriber<T> extends nx.a_2<T> {
    public final tv.a_2.a_3 observer;

    public ObserverCallbackSubscriber(mw.g_2 context, tv.a_2.a_3 observer) {
        super(context, false, true);
        this.observer = observer;
    }

    @Override
    public final void u0(Throwable obj, boolean z) {
        try {
            if (this.observer.c(obj)) {
                return;
            }
        } catch (Throwable e) {
            iw.b_2.a(obj, e);
        }
        i1_2.l(obj, this.n);
    }

    @Override
    public final void v0(T obj) {
        try {
            this.observer.a(obj);
        } catch (Throwable e) {
            i1_2.l(e, this.n);
        }
    }
}
