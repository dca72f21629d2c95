// Stand-in for RxJava 3's SingleResumeNext (minified tv.s_2); hands on to io.reactivex.rxjava3.
package tv;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

public final class s_2<T> extends fv.q_2<T> {
    private final SingleSource<T> source;
    private final Function<? super Throwable, ?> next;

    public s_2(SingleSource<T> source, Function<? super Throwable, ?> next) {
        this.source = source;
        this.next = next;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        Single.wrap(source).onErrorResumeNext(e -> (SingleSource<T>) next.apply(e)).subscribe(observer);
    }
}
