// Stand-in for kotlinx.coroutines.CoroutineDispatcher (minified nx.a0_2, h0 = dispatch); extends the real
// one, so the real coroutine machinery dispatches through the subclass's h0.
package nx;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public abstract class a0_2 extends CoroutineDispatcher implements mw.g_2 {
    public abstract void h0(mw.g_2 context, Runnable block);

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        h0(mw.g_2.a_2.of(context), block);
    }
}
