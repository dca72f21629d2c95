// Stand-in for RxJava 3's ObservableIgnoreElementsCompletable (minified sv.e0_2); hands on to io.reactivex.rxjava3.
package sv;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

public class e0_2<T> extends fv.a_2 {
    private final ObservableSource<T> source;

    public e0_2(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    protected final void subscribeActual(CompletableObserver observer) {
        Observable.wrap(source).ignoreElements().subscribe(observer);
    }
}
