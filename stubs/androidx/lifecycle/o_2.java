// Stand-in for androidx.lifecycle.LifecycleCoroutineScopeImpl (minified o_2, built as
// new o_2(lifecycle, context)): a coroutine scope (lifecycle-common's LifecycleCoroutineScope, real
// kotlinx underneath) whose job is cancelled when its lifecycle is destroyed.
package androidx.lifecycle;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

public final class o_2 extends LifecycleCoroutineScope implements LifecycleEventObserver, nx.e0_2 {
    final Lifecycle lifecycle;
    private final CoroutineContext context;

    public o_2(Lifecycle lifecycle, mw.g_2 context) {
        this.lifecycle = lifecycle;
        this.context = context;
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            JobKt.cancel(context, (CancellationException) null);
        }
    }

    @Override
    public Lifecycle getLifecycle$lifecycle_common() {
        return lifecycle;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (lifecycle.getCurrentState().compareTo(Lifecycle.State.DESTROYED) <= 0) {
            lifecycle.removeObserver(this);
            JobKt.cancel(context, (CancellationException) null);
        }
    }
}
