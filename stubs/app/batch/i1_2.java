// Stand-in for kotlinx.coroutines' handleCoroutineException (minified app.batch.i1_2, l): the
// context's CoroutineExceptionHandler gets the exception, or else the thread's uncaught-exception
// handler; hands on to kotlinx-coroutines-core.
package app.batch;

import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public final class i1_2 {
    private i1_2() {
    }

    public static void l(Throwable exception, mw.g_2 context) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }
}
