// Stand-in for RxJava 3's SingleFromCallable under the tool-given name app.rx.SingleWrapper (a tv.m_2).
package app.rx;

import java.util.concurrent.Callable;

public class SingleWrapper<T> extends tv.m_2<T> {
    public SingleWrapper(Callable<? extends T> callable) {
        super(callable);
    }
}
