// Stand-in for LifecycleCoroutineScopeImpl.register's coroutine block (minified n_2, built as
// new n_2(scope, continuation)): watches the lifecycle from the scope, or cancels it if already destroyed.
package androidx.lifecycle;

import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.JobKt;

public final class n_2 implements Function2<Object, Object, Object> {
    private final o_2 scope;

    public n_2(o_2 scope, Object completion) {
        this.scope = scope;
    }

    @Override
    public Object invoke(Object receiver, Object continuation) {
        if (scope.lifecycle.getCurrentState().isAtLeast(Lifecycle.State.INITIALIZED)) {
            scope.lifecycle.addObserver(scope);
        } else {
            JobKt.cancel(scope.getCoroutineContext(), (CancellationException) null);
        }
        return iw.z_2.a;
    }
}
