// Stand-in for kotlinx.coroutines.CoroutineScopeKt (minified nx.f0_2, a = CoroutineScope(context)); the
// real function makes the context (adding a Job where it has none).
package nx;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;

public final class f0_2 {
    private f0_2() {
    }

    public static e0_2 a(CoroutineContext context) {
        return new Scope(CoroutineScopeKt.CoroutineScope(context).getCoroutineContext());
    }

    private record Scope(CoroutineContext getCoroutineContext) implements CoroutineScope {
        @Override
        public String toString() {
            return "CoroutineScope(coroutineContext=" + getCoroutineContext + ")";
        }
    }
}
