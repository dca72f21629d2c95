package app.batch;

import kotlinx.coroutines.CoroutineExceptionHandlerKt;

/**
 * Reports an exception that no caller can take (R8 name; the kotlinx.coroutines
 * handleCoroutineException step): the context's CoroutineExceptionHandler gets it, or else the
 * thread's uncaught-exception handler.
 */
public final class i1_2 {
    private i1_2() {
    }

    public static void l(Throwable exception, mw.g_2 context) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }
}
