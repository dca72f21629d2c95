// Stand-in for kotlinx.coroutines.internal.MainDispatcherLoader (minified sx.p_2, a = the main dispatcher,
// whose l0() is its immediate form). Dispatches to the real Dispatchers.Main.
package sx;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class p_2 {
    public static final a_2 a = new a_2(false);

    private p_2() {
    }

    /** MainCoroutineDispatcher: hands on to Dispatchers.Main (or its immediate form). */
    public static final class a_2 extends nx.a0_2 {
        private final boolean immediate;
        private p_2.a_2 immediateDispatcher;

        private a_2(boolean immediate) {
            this.immediate = immediate;
        }

        private CoroutineDispatcher main() {
            MainCoroutineDispatcher main = Dispatchers.getMain();
            return immediate ? main.getImmediate() : main;
        }

        public synchronized p_2.a_2 l0() {
            if (immediate) {
                return this;
            }
            if (immediateDispatcher == null) {
                immediateDispatcher = new p_2.a_2(true);
            }
            return immediateDispatcher;
        }

        @Override
        public void h0(mw.g_2 context, Runnable block) {
            main().dispatch(context, block);
        }

        @Override
        public boolean isDispatchNeeded(CoroutineContext context) {
            return main().isDispatchNeeded(context);
        }

        @Override
        public String toString() {
            return immediate ? "Dispatchers.Main.immediate" : "Dispatchers.Main";
        }
    }
}
