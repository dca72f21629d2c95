// Stand-in for RxJava 3's SingleDoOnError (minified tv.e_2); hands on to io.reactivex.rxjava3.
package tv;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Consumer;

public final class e_2<T> extends fv.q_2<T> {
    private final SingleSource<T> source;
    private final Consumer<? super Throwable> onError;

    public e_2(SingleSource<T> source, Consumer<? super Throwable> onError) {
        this.source = source;
        this.onError = onError;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        Single.wrap(source).doOnError(onError).subscribe(observer);
    }
}
