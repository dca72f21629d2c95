// Stand-in for RxJava 3's ObservableDistinctUntilChanged (minified sv.j); hands on to io.reactivex.rxjava3.
package sv;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Function;

/**
 * Keys are compared with equals; RxJava's class also takes a comparer.
 */
public final class j<T, K> extends fv.l_2<T> {
    private final ObservableSource<T> source;
    private final Function<? super T, K> keySelector;

    public j(ObservableSource<T> source, Function<? super T, K> keySelector) {
        this.source = source;
        this.keySelector = keySelector;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        Observable.wrap(source).distinctUntilChanged(keySelector).subscribe(observer);
    }
}
