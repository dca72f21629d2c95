// Stand-in for RxJava 3's SingleFlatMap (minified tv.j); hands on to io.reactivex.rxjava3.
package tv;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

public final class j<T, R> extends fv.q_2<R> {
    private final SingleSource<T> source;
    private final Function<? super T, ?> mapper;

    public j(SingleSource<T> source, Function<? super T, ?> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super R> observer) {
        Single.wrap(source).flatMap(v -> (SingleSource<R>) mapper.apply(v)).subscribe(observer);
    }
}
