// Stand-in for RxJava 3's ObservableElementAtMaybe (firstElement) (minified sv.o_2); hands on to io.reactivex.rxjava3.
package sv;

import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

public final class o_2<T> extends fv.g_2<T> {
    private final ObservableSource<T> source;

    public o_2(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        Observable.wrap(source).firstElement().subscribe(observer);
    }
}
