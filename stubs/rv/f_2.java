// Stand-in for RxJava 3's ObservableSwitchMapCompletable (minified rv.f_2); hands on to io.reactivex.rxjava3.
package rv;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

public final class f_2<T> extends fv.a_2 {
    private final ObservableSource<T> source;
    private final Function<? super T, ?> mapper;

    public f_2(ObservableSource<T> source, Function<? super T, ?> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        // Errors are never delayed here, while the RxJava class can delay them.
        Observable.wrap(source).switchMapCompletable(v -> (CompletableSource) mapper.apply(v)).subscribe(observer);
    }
}
