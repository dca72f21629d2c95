// Stand-in for RxJava 3's SingleZipIterable (minified tv.y_2); hands on to io.reactivex.rxjava3.
// R8 folded in the zipper, which collects the results into a List.
package tv;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

public final class y_2<T> extends fv.q_2<java.util.List<T>> {
    private final Iterable<? extends SingleSource<? extends T>> sources;

    public y_2(Iterable<? extends SingleSource<? extends T>> sources) {
        this.sources = sources;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super java.util.List<T>> observer) {
        Single.zip(sources, values -> (java.util.List<T>) new java.util.ArrayList<>(java.util.Arrays.asList(values))).subscribe(observer);
    }
}
