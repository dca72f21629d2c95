// Stand-in for RxJava 3's MaybeToSingle (defaultIfEmpty (minified qv.z_2); hands on to io.reactivex.rxjava3.
// ToSingle when the default is null).
package qv;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.SingleObserver;

public final class z_2<T> extends fv.q_2<T> {
    private final MaybeSource<T> source;
    private final T defaultValue;

    public z_2(MaybeSource<T> source, T defaultValue) {
        this.source = source;
        this.defaultValue = defaultValue;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        (defaultValue == null ? Maybe.wrap(source).toSingle() : Maybe.wrap(source).defaultIfEmpty(defaultValue)).subscribe(observer);
    }
}
