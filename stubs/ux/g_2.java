// Stand-in for kotlinx-coroutines-rx3's RxCompletableCoroutine (minified ux.g_2): completes the
// CompletableEmitter when the coroutine ends; a failure the emitter does not take goes to RxJavaPlugins
// (and, if that throws, to the coroutine's exception handler).
package ux;

import java.util.concurrent.CancellationException;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class g_2 extends nx.a_2<iw.z_2> {
    private final ov.c_2.a_2 emitter;

    public g_2(mw.g_2 context, ov.c_2.a_2 emitter) {
        super(context, false, true);
        this.emitter = emitter;
    }

    @Override
    protected void u0(Throwable cause, boolean handled) {
        try {
            if (emitter.c(cause)) {
                return;
            }
        } catch (Throwable e) {
            iw.b_2.a(cause, e);
        }
        undeliverable(cause);
    }

    @Override
    protected void v0(iw.z_2 value) {
        try {
            emitter.a();
        } catch (Throwable e) {
            undeliverable(e);
        }
    }

    private void undeliverable(Throwable cause) {
        if (cause instanceof CancellationException) {
            return;
        }
        try {
            RxJavaPlugins.onError(cause);
        } catch (Throwable e) {
            iw.b_2.a(cause, e);
            nx.c0_2.a(cause, n);
        }
    }
}
