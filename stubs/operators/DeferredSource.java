// Stand-in for RxJava 3's SingleFromCallable under the tool-given name operators.DeferredSource
// (= tv.m_2); hands on to it.
package operators;

import java.util.concurrent.Callable;

public final class DeferredSource<T> extends tv.m_2<T> {
    public DeferredSource(Callable<? extends T> callable) {
        super(callable);
    }
}
