// Stand-in for RxJava 3's MaybeFlatten (flatMap) (minified qv.i_2); hands on to io.reactivex.rxjava3.
package qv;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.functions.Function;

public final class i_2<T, R> extends fv.g_2<R> {
    private final MaybeSource<T> source;
    private final Function<? super T, ?> mapper;

    public i_2(MaybeSource<T> source, Function<? super T, ?> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super R> observer) {
        Maybe.wrap(source).flatMap(v -> (MaybeSource<R>) mapper.apply(v)).subscribe(observer);
    }
}
