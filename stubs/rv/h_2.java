// Stand-in for RxJava 3's SingleFlatMapObservable (minified rv.h_2); hands on to io.reactivex.rxjava3.
package rv;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

public final class h_2<T, R> extends fv.l_2<R> {
    private final SingleSource<T> source;
    private final Function<? super T, ?> mapper;

    public h_2(SingleSource<T> source, Function<? super T, ?> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(Observer<? super R> observer) {
        Single.wrap(source).flatMapObservable(v -> (ObservableSource<R>) mapper.apply(v)).subscribe(observer);
    }
}
