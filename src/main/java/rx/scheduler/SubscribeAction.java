/*
 * For each subscriber, merges the stored context onto mw.h_2.l and starts a
 * ValueCallbackSubscriber on the result. A JobCanceller for that instance is attached to the
 * subscriber through kv.b_2.i before w0 is called.
 */
package rx.scheduler;

import nx.g0_2;
import nx.u0_2;
import nx.z_2;

public final class SubscribeAction implements fv.i_2 {
    public final mw.g_2 context;
    public final e9.c_2 options;

    public SubscribeAction(mw.g_2 context, e9.c_2 options) {
        this.context = context;
        this.options = options;
    }

    @Override
    public final void a(qv.c_2.a_2 subscriber) {
        ValueCallbackSubscriber subscriber2;

        mw.g_2 baseContext = context;
        mw.g_2 emptyContext = mw.h_2.l;
        mw.g_2 context = z_2.a(emptyContext, baseContext, true);
        vx.c_2 dispatcher = u0_2.a;
        // u0_2.a is added only when the context is not already that object and has no mw.f_2.a_2.l
        // element.
        if (context != dispatcher && context.L(mw.f_2.a_2.l) == null) {
            context = context.y(dispatcher);
        }
        subscriber2 = new ValueCallbackSubscriber(context, subscriber);
        JobCanceller canceller = new JobCanceller(subscriber2);
        kv.b_2.i(subscriber, new kv.a_2(canceller));
        subscriber2.w0(g0_2.DEFAULT, subscriber2, this.options);
    }
}
