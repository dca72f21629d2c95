// Stand-in for RxJava 3's ObservableTakeUntilPredicate (minified sv.z0_2); hands on to io.reactivex.rxjava3.
// R8 folded in the app's only predicate: value <= 0, as app.sync.PositiveFilter.
package sv;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;

public final class z0_2<T> extends fv.l_2<T> {
    private final ObservableSource<T> source;

    public z0_2(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        Observable.wrap(source).takeUntil(v -> ((Number) v).longValue() <= 0L).subscribe(observer);
    }
}
