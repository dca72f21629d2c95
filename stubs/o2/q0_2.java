// Stand-in for Compose's SuspendPointerInputElement (minified o2.q0_2): key1, key2, keys, the
// handler (suspend PointerInputScope -> Unit) and the $default mask. The handler starts in the
// element's scope when the host attaches it (start) and is cancelled on stop.
package o2;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class q0_2 implements u1.j.Element {
    public final Object key1;
    public final Object key2;
    public final Object[] keys;
    public final androidx.compose.ui.input.pointer.PointerInputEventHandler handler;
    private Job job;

    public q0_2(Object key1, Object key2, Object[] keys, androidx.compose.ui.input.pointer.PointerInputEventHandler handler,
            int mask) {
        this.key1 = (mask & 1) != 0 ? null : key1;
        this.key2 = (mask & 2) != 0 ? null : key2;
        this.keys = (mask & 4) != 0 ? null : keys;
        this.handler = handler;
    }

    public void start(h0_2 scope, kotlin.coroutines.CoroutineContext context) {
        stop();
        job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(context), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.UNDISPATCHED, (s, c) -> handler.invoke(scope, c));
    }

    public void stop() {
        if (job != null) {
            job.cancel(null);
            job = null;
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof q0_2 && java.util.Objects.equals(((q0_2) o).key1, key1)
                && java.util.Objects.equals(((q0_2) o).key2, key2) && java.util.Arrays.equals(((q0_2) o).keys, keys)
                && ((q0_2) o).handler == handler;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(key1, key2, handler);
    }
}
