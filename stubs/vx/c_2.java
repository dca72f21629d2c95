// Stand-in for kotlinx.coroutines.scheduling.DefaultScheduler (minified vx.c_2): dispatches to the real
// Dispatchers.Default.
package vx;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Forwards dispatch and the dispatch-needed check to the real Dispatchers.Default.
 */
public final class c_2 extends nx.a0_2 {
    private final CoroutineDispatcher dispatcher = Dispatchers.getDefault();

    @Override
    public void h0(mw.g_2 context, Runnable block) {
        dispatcher.dispatch(context, block);
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return dispatcher.isDispatchNeeded(context);
    }

    @Override
    public String toString() {
        return "Dispatchers.Default";
    }
}
