// Stand-in for kotlin.coroutines.Continuation (minified mw.e_2). of() shows a real continuation as one;
// a resume with iw.k_2.a_2 (Result.Failure) reaches it as kotlin.Result.Failure.
package mw;

import kotlin.coroutines.Continuation;

public interface e_2<T> extends Continuation<T> {
    @SuppressWarnings("unchecked")
    static <T> e_2<T> of(Continuation<T> continuation) {
        return continuation == null || continuation instanceof e_2 ? (e_2<T>) continuation : new ContinuationView<>(continuation);
    }
}
