// Stand-in for RxJava 3's SingleDoOnError under the tool-given name app.rx.ObservableOnError (as tv.e_2).
package app.rx;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Consumer;

public class ObservableOnError<T> extends fv.q_2<T> {
    private final SingleSource<T> source;
    private final Consumer<? super Throwable> onError;

    public ObservableOnError(SingleSource<T> source, Consumer<? super Throwable> onError) {
        this.source = source;
        this.onError = onError;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        Single.wrap(source).doOnError(onError).subscribe(observer);
    }
}
