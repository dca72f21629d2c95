// Stand-in for kotlinx.coroutines.CoroutineExceptionHandlerKt (minified nx.c0_2, a =
// handleCoroutineException); hands on to kotlinx-coroutines.
package nx;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public final class c0_2 {
    private c0_2() {
    }

    public static void a(Throwable exception, CoroutineContext context) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }
}
