// Stand-in for kotlinx.coroutines.BuildersKt (minified nx.e_2, b = launch$default: bit 1 of the mask
// leaves the context, bit 2 the start at its default). The coroutine runs on the real machinery; its
// block gets it as the receiver (a nx.e0_2) and a mw.e_2 continuation.
package nx;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.Job;

public final class e_2 {
    private e_2() {
    }

    public static Job b(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context, g0_2 start,
            kotlin.jvm.functions.Function2<? super e0_2, ? super mw.e_2<? super iw.z_2>, ?> block, int defaults) {
        if ((defaults & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((defaults & 2) != 0) {
            start = g0_2.DEFAULT;
        }
        if (start == g0_2.LAZY) {
            throw new UnsupportedOperationException("lazy launch is not supported");
        }
        Launched coroutine = new Launched(CoroutineContextKt.newCoroutineContext(scope, context));
        coroutine.w0(start, coroutine, block);
        return coroutine;
    }

    /** The launched job: an uncaught failure goes to the context's exception handler. */
    private static final class Launched extends a_2<iw.z_2> {
        Launched(CoroutineContext context) {
            super(context, true, true);
        }

        @Override
        protected boolean handleJobException(Throwable exception) {
            CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
            return true;
        }
    }
}
