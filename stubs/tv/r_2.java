// Stand-in for RxJava 3's SingleOnErrorReturn (minified tv.r_2); hands on to io.reactivex.rxjava3.
package tv;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

public final class r_2<T> extends fv.q_2<T> {
    private final SingleSource<T> source;
    private final Function<? super Throwable, ? extends T> valueSupplier;
    private final T value;

    public r_2(SingleSource<T> source, Function<? super Throwable, ? extends T> valueSupplier, T value) {
        this.source = source;
        this.valueSupplier = valueSupplier;
        this.value = value;
    }

    /**
     * With no supplier and a null value, this stub throws at subscribe even if the source
     * succeeds; RxJava signals onError only on failure.
     */
    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        (valueSupplier != null ? Single.wrap(source).onErrorReturn(e -> valueSupplier.apply(e)) : Single.wrap(source).onErrorReturnItem(value)).subscribe(observer);
    }
}
