// Stand-in for RxJava 3's MaybeFromCallable (minified qv.k_2); hands on to io.reactivex.rxjava3.
package qv;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import java.util.concurrent.Callable;

public final class k_2<T> extends fv.g_2<T> {
    private final Callable<? extends T> callable;

    public k_2(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        Maybe.fromCallable(callable).subscribe(observer);
    }
}
