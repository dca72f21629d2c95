// Part of the kotlin.coroutines.Continuation stand-in (mw.e_2): a real continuation seen as a mw.e_2.
package mw;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

final class ContinuationView<T> implements e_2<T> {
    private final Continuation<T> continuation;

    ContinuationView(Continuation<T> continuation) {
        this.continuation = continuation;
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
