// Stand-in for kotlin.coroutines.EmptyCoroutineContext (minified mw.h_2, l = INSTANCE), seen as a mw.g_2.
package mw;

import kotlin.coroutines.EmptyCoroutineContext;

public final class h_2 {
    public static final g_2 l = g_2.a_2.of(EmptyCoroutineContext.INSTANCE);

    private h_2() {
    }
}
