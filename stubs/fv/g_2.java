// Stand-in for RxJava 3's Maybe (minified fv.g_2); hands on to io.reactivex.rxjava3.
package fv;

import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;

public abstract class g_2<T> extends io.reactivex.rxjava3.core.Maybe<T> {

    /** Wraps any source as a g_2. */
    public static <T> g_2<T> wrapSource(MaybeSource<T> source) {
        if (source instanceof g_2) {
            return (g_2<T>) source;
        }
        return new g_2<T>() {
            @Override
            protected void subscribeActual(MaybeObserver<? super T> observer) {
                source.subscribe(observer);
            }
        };
    }

    /** subscribe */
    public final void a(MaybeObserver<? super T> observer) {
        subscribe(observer);
    }

    /** toObservable */
    public final l_2<T> b() {
        return l_2.wrapSource(toObservable());
    }
}
