/*
 * Holds two untyped objects whose meaning depends on which method runs. a() casts them to a
 * context and a CompletableBlock. b() casts them to a ReplaySource and an upstream y0_2. Calling
 * either method on an instance built for the other throws ClassCastException.
 */
package app.rx;

import app.batch.DelegatingFunction;
import app.coroutine.CompletableBlock;
import app.emitter.EmitterCallback;

import fv.m_2;

import nx.g0_2;
import nx.u0_2;
import nx.z_2;

import sv.y0_2;

public final class SubscriptionAction implements m_2, fv.c_2 {

    public final Object source;

    public final Object scheduler;

    public SubscriptionAction(Object source, Object scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override public void a(ov.c_2.a_2 observer) {
        mw.g_2 context = (mw.g_2) this.source;
        CompletableBlock block = (CompletableBlock) this.scheduler;
        mw.g_2 observable = z_2.a(mw.h_2.l, context, true);
        vx.c_2 errorHandler = u0_2.a;
        mw.g_2 stream;

        // fall back to the default dispatcher when the context has no interceptor of its own
        if (
            observable == errorHandler ||
            observable.L(mw.f_2.a_2.l) != null
            ) {
            stream = observable;
        } else {
            stream = observable.y(errorHandler);
        }

        // The canceller wrapping the subscriber is attached to the observer before w0 runs the
        // block, so it is in place before any work starts.
        nx.a_2<iw.z_2> subscriber = new ux.g_2(stream, observer);
        ux.f_2 jobCanceller = new ux.f_2(subscriber);
        kv.b_2.i(observer, new kv.a_2(jobCanceller));
        subscriber.w0(g0_2.DEFAULT, subscriber, block);
    }

    @Override public void b(sv.h_2.a_2 emitter) {
        ReplaySource replaySource = (ReplaySource) source;
        y0_2 upstream;

        upstream = (y0_2) scheduler;
        Object value = replaySource.subject.l.get();
        // subscribe upstream only while the subject holds no value or has terminated
        if ((value != null) && (value != yv.e_2.COMPLETE) && !(value instanceof yv.e_2.b_2)) {
            // Nothing is subscribed upstream in this case, and the emitter is left untouched.
            return;
        }
        DelegatingFunction delegatingFunction = new DelegatingFunction(replaySource);
        EmitterCallback emitterCallback = new EmitterCallback(emitter);
        // The subscription sends values into the ReplaySource through DelegatingFunction and
        // reports to this emitter through EmitterCallback. It is subscribed upstream first and
        // then registered with the emitter.
        nv.m_2 subscription = new nv.m_2<>(delegatingFunction, emitterCallback);
        upstream.b(subscription);
        kv.b_2.i(emitter, subscription);
    }

}
