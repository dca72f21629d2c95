// Stand-in for kotlinx.coroutines.CoroutineContextKt (minified nx.z_2, a = foldCopies(original, appended,
// isNewCoroutine)); hands on to the real newCoroutineContext, which folds the two contexts.
package nx;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineContextKt;

public final class z_2 {
    private z_2() {
    }

    public static mw.g_2 a(CoroutineContext original, CoroutineContext appended, boolean isNewCoroutine) {
        return mw.g_2.a_2.of(CoroutineContextKt.newCoroutineContext(original, appended));
    }
}
