// Stand-in for kotlinx.coroutines.AbstractCoroutine (minified nx.a_2: n = context, u0 = onCancelled,
// v0 = onCompleted, i = cancel, w0 = start); extends the real one. The block passed to w0 gets this
// coroutine's continuation as a mw.e_2.
package nx;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.AbstractCoroutine;

public abstract class a_2<T> extends AbstractCoroutine<T> implements CoroutineScope, mw.e_2<T> {
    protected final mw.g_2 n;

    public a_2(kotlin.coroutines.CoroutineContext parentContext, boolean initParentJob, boolean active) {
        super(parentContext, initParentJob, active);
        this.n = mw.g_2.a_2.of(getContext());
    }

    protected void u0(Throwable cause, boolean handled) {
    }

    protected void v0(T value) {
    }

    @Override
    protected final void onCancelled(Throwable cause, boolean handled) {
        u0(cause, handled);
    }

    @Override
    protected final void onCompleted(T value) {
        v0(value);
    }

    public final void i(CancellationException cause) {
        cancel(cause);
    }

    public final <R> void w0(g0_2 start, R receiver, kotlin.jvm.functions.Function2<? super R, ? super mw.e_2<? super T>, ?> block) {
        start(start.start, receiver, (r, continuation) -> block.invoke(r, mw.e_2.of(continuation)));
    }
}
