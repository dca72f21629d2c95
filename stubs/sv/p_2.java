// Stand-in for RxJava 3's ObservableElementAtSingle (first with a default (minified sv.p_2); hands on to io.reactivex.rxjava3.
// FirstOrError when it is null).
package sv;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.SingleObserver;

public final class p_2<T> extends fv.q_2<T> {
    private final ObservableSource<T> source;
    private final T defaultItem;

    public p_2(ObservableSource<T> source, T defaultItem) {
        this.source = source;
        this.defaultItem = defaultItem;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        (defaultItem == null ? Observable.wrap(source).firstOrError() : Observable.wrap(source).first(defaultItem)).subscribe(observer);
    }
}
