// Stand-in for RxJava 3's SingleDelayWithCompletable (Completable.andThen(Single)) (minified tv.c_2); hands on to io.reactivex.rxjava3.
package tv;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

public final class c_2<T> extends fv.q_2<T> {
    private final SingleSource<T> source;
    private final CompletableSource other;

    public c_2(SingleSource<T> source, CompletableSource other) {
        this.source = source;
        this.other = other;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        Completable.wrap(other).andThen(source).subscribe(observer);
    }
}
