// Stand-in for RxJava 3's SingleFlatMapCompletable (minified tv.k_2); hands on to io.reactivex.rxjava3.
package tv;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

public final class k_2<T> extends fv.a_2 {
    private final SingleSource<T> source;
    private final Function<? super T, ?> mapper;

    public k_2(SingleSource<T> source, Function<? super T, ?> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Single.wrap(source).flatMapCompletable(v -> (CompletableSource) mapper.apply(v)).subscribe(observer);
    }
}
