// Stand-in for RxJava 3's MaybeDefer (minified qv.d_2); hands on to io.reactivex.rxjava3.
package qv;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.functions.Supplier;

public final class d_2<T> extends fv.g_2<T> {
    private final Supplier<? extends MaybeSource<? extends T>> supplier;

    public d_2(Supplier<? extends MaybeSource<? extends T>> supplier) {
        this.supplier = supplier;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        Maybe.defer(supplier).subscribe(observer);
    }
}
