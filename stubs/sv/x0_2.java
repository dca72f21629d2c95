// Stand-in for RxJava 3's ObservableTake (take(1)) (minified sv.x0_2); hands on to io.reactivex.rxjava3.
package sv;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;

public class x0_2<T> extends fv.l_2<T> {
    private final ObservableSource<T> source;

    public x0_2(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    protected final void subscribeActual(Observer<? super T> observer) {
        Observable.wrap(source).take(1).subscribe(observer);
    }
}
