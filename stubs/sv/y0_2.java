// Stand-in for RxJava 3's ObservableTakeUntil (minified sv.y0_2); hands on to io.reactivex.rxjava3.
package sv;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;

public final class y0_2<T, U> extends fv.l_2<T> {
    private final ObservableSource<T> source;
    private final ObservableSource<U> other;

    public y0_2(ObservableSource<T> source, ObservableSource<U> other) {
        this.source = source;
        this.other = other;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        Observable.wrap(source).takeUntil(other).subscribe(observer);
    }
}
