// Stand-in for RxJava 3's ObservableDoFinally (minified sv.k_2); hands on to io.reactivex.rxjava3.
package sv;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Action;

public final class k_2<T> extends fv.l_2<T> {
    private final ObservableSource<T> source;
    private final Action onFinally;

    public k_2(ObservableSource<T> source, Action onFinally) {
        this.source = source;
        this.onFinally = onFinally;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        Observable.wrap(source).doFinally(onFinally).subscribe(observer);
    }
}
