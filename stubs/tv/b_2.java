// Stand-in for RxJava 3's SingleDefer (minified tv.b_2); hands on to io.reactivex.rxjava3.
package tv;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Supplier;

public final class b_2<T> extends fv.q_2<T> {
    private final Supplier<? extends SingleSource<? extends T>> supplier;

    public b_2(Supplier<? extends SingleSource<? extends T>> supplier) {
        this.supplier = supplier;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        Single.defer(supplier).subscribe(observer);
    }
}
