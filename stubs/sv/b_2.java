// Stand-in for RxJava 3's ObservableAmb (minified sv.b_2); hands on to io.reactivex.rxjava3.
package sv;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;

public final class b_2<T> extends fv.l_2<T> {
    private final Iterable<? extends ObservableSource<? extends T>> sources;

    public b_2(Iterable<? extends ObservableSource<? extends T>> sources) {
        this.sources = sources;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        Observable.amb(sources).subscribe(observer);
    }
}
