// Stand-in for RxJava 3's SingleZipArray (minified tv.x_2); hands on to io.reactivex.rxjava3.
package tv;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

public final class x_2<T, R> extends fv.q_2<R> {
    private final SingleSource<? extends T>[] sources;
    private final Function<? super Object[], ? extends R> zipper;

    public x_2(SingleSource<? extends T>[] sources, Function<? super Object[], ? extends R> zipper) {
        this.sources = sources;
        this.zipper = zipper;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super R> observer) {
        Single.zipArray(zipper, sources).subscribe(observer);
    }
}
