// Stand-in for kotlinx.coroutines.CancellableContinuationImpl (minified nx.j: o = resumeWith,
// u = invokeOnCancellation), a view of a real CancellableContinuation.
package nx;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;

public final class j<T> implements mw.e_2<T> {
    private final CancellableContinuation<T> continuation;

    public j(CancellableContinuation<T> continuation) {
        this.continuation = continuation;
    }

    public void o(Object result) {
        resumeWith(result);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void u(ww.l_2 handler) {
        continuation.invokeOnCancellation((ww.l_2) handler);
    }

    @Override
    public CoroutineContext getContext() {
        return continuation.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        continuation.resumeWith(iw.k_2.toKotlin(result));
    }

    @Override
    public String toString() {
        return continuation.toString();
    }
}
