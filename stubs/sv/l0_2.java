// Stand-in for RxJava 3's ObservableOnErrorComplete (minified sv.l0_2); hands on to io.reactivex.rxjava3.
package sv;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;

public final class l0_2<T> extends fv.l_2<T> {
    private final ObservableSource<T> source;

    public l0_2(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        Observable.wrap(source).onErrorComplete().subscribe(observer);
    }
}
