// Stand-in for kotlinx.coroutines.CoroutineScopeKt under the tool-invented name
// app.coroutines.scope.ScopeUtils; coroutineScope hands on to the real one.
package app.coroutines.scope;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ScopeUtils {
    private ScopeUtils() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object coroutineScope(Function2 block, Continuation continuation) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(block, continuation);
    }
}
