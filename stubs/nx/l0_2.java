// Stand-in for kotlinx.coroutines.Delay (minified nx.l0_2: S = scheduleResumeAfterDelay,
// d0 = invokeOnTimeout); one type with the real interface, whose calls reach S and d0.
package nx;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DisposableHandle;

public interface l0_2 extends Delay {
    void S(long timeMillis, j cont);

    w0_2 d0(long timeMillis, Runnable block, mw.g_2 context);

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    default void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation<? super Unit> continuation) {
        S(timeMillis, new j(continuation));
    }

    @Override
    default DisposableHandle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context) {
        return d0(timeMillis, block, mw.g_2.a_2.of(context));
    }

    @Override
    default Object delay(long timeMillis, Continuation<? super Unit> continuation) {
        return Delay.DefaultImpls.delay(this, timeMillis, continuation);
    }
}
