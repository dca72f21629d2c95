// Stand-in for RxJava 3's MaybeError (minified qv.g_2); hands on to io.reactivex.rxjava3.
package qv;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;

public final class g_2<T> extends fv.g_2<T> {
    private final Throwable error;

    public g_2(Throwable error) {
        this.error = error;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        Maybe.<T>error(error).subscribe(observer);
    }
}
