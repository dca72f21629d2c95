// Stand-in for RxJava 3's MaybeFlatMapSingle (minified qv.j); hands on to io.reactivex.rxjava3.
package qv;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

public final class j<T, R> extends fv.g_2<R> {
    private final MaybeSource<T> source;
    private final Function<? super T, ?> mapper;

    public j(MaybeSource<T> source, Function<? super T, ?> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super R> observer) {
        Maybe.wrap(source).flatMapSingle(v -> (SingleSource<R>) mapper.apply(v)).subscribe(observer);
    }
}
