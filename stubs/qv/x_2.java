// Stand-in for RxJava 3's MaybeTimeoutMaybe (minified qv.x_2); hands on to io.reactivex.rxjava3.
package qv;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;

public final class x_2<T, U> extends fv.g_2<T> {
    private final MaybeSource<T> source;
    private final MaybeSource<U> timeoutIndicator;
    private final MaybeSource<? extends T> fallback;

    public x_2(MaybeSource<T> source, MaybeSource<U> timeoutIndicator, MaybeSource<? extends T> fallback) {
        this.source = source;
        this.timeoutIndicator = timeoutIndicator;
        this.fallback = fallback;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        (fallback == null ? Maybe.wrap(source).timeout(timeoutIndicator) : Maybe.wrap(source).timeout(timeoutIndicator, fallback)).subscribe(observer);
    }
}
