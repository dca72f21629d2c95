// Stand-in for RxJava 3's ObservableFlatMapSingle (minified sv.x_2); hands on to io.reactivex.rxjava3.
package sv;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * delayErrors is false; RxJava's ObservableFlatMapSingle takes it as an argument.
 */
public final class x_2<T, R> extends fv.l_2<R> {
    private final ObservableSource<T> source;
    private final Function<? super T, ?> mapper;

    public x_2(ObservableSource<T> source, Function<? super T, ?> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(Observer<? super R> observer) {
        Observable.wrap(source).flatMapSingle(v -> (SingleSource<R>) mapper.apply(v)).subscribe(observer);
    }
}
