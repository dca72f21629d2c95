// Stand-in for Compose's EffectsKt (minified g1.c1_2): c/d = LaunchedEffect with one/two keys;
// a = the (empty) extra context of rememberCoroutineScope.
package g1;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class c1_2 {
    public static final z0_2 a = z0_2.NONE;

    private c1_2() {
    }

    public static void c(q_2 composer, Object key, ww.p_2 block) {
        launched(composer, composer.K(key), block);
    }

    public static void d(Object key1, Object key2, ww.p_2 block, q_2 composer) {
        boolean changed = composer.K(key1);
        launched(composer, composer.K(key2) | changed, block);
    }

    static void launched(q_2 composer, boolean keysChanged, ww.p_2 block) {
        Object slot = composer.h();
        if (keysChanged || slot == q_2.a_2.a) {
            composer.E(new Launched(((u_2) composer).z(), block));
        }
    }

    /** The effect's coroutine: started when remembered, cancelled when forgotten or replaced. */
    private static final class Launched implements u_2.RememberObserver {
        private final mw.g_2 context;
        private final ww.p_2 block;
        private Job job;

        Launched(mw.g_2 context, ww.p_2 block) {
            this.context = context;
            this.block = block;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onRemembered() {
            // Launches without first cancelling an earlier job, which Compose's LaunchedEffect
            // does.
            job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(context), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, block);
        }

        @Override
        public void onForgotten() {
            if (job != null) {
                // Cancels with no cause; Compose's LaunchedEffect cancels with a
                // LeftCompositionException when leaving the composition.
                job.cancel(null);
            }
        }
    }
}
