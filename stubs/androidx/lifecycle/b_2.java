// Stand-in for lifecycle 2.9's internal AtomicReference wrapper (minified androidx.lifecycle.b_2,
// l = the java.util.concurrent one); Lifecycle.a holds the lifecycle's coroutine scope in it.
package androidx.lifecycle;

import java.util.concurrent.atomic.AtomicReference;

public final class b_2 {
    public final AtomicReference<Object> l;

    public b_2(AtomicReference<Object> ref) {
        l = ref != null ? ref : new AtomicReference<>();
    }
}
