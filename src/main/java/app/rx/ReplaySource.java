/*
 * Keeps a subject for items pushed through emit. It exposes flow, built by joining a
 * SubscriptionAction-backed source with that subject via l_2.r, then u(), then wrapping in sv.c_2.
 */
package app.rx;

import fv.l_2;

import sv.q0_2;
import sv.y0_2;

public final class ReplaySource<T> {

    public final fw.b_2<T> subject = fw.b_2.C();

    public final sv.c_2 flow;

    public ReplaySource(y0_2 scheduler) {
        SubscriptionAction subscriptionAction = new SubscriptionAction(this, scheduler);
        sv.h_2 source = new sv.h_2<>(subscriptionAction);
        q0_2 flowable = l_2.r(source, subject).u();
        sv.c_2 flow = new sv.c_2<>(flowable);
        this.flow = flow;
    }

    public final void emit(T item) {
        subject.f(item);
    }

}
