// Stand-in for RxJava 3's CompletableDefer (minified ov.d_2); hands on to io.reactivex.rxjava3.
package ov;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.functions.Supplier;

public final class d_2 extends fv.a_2 {
    private final Supplier<? extends CompletableSource> supplier;

    public d_2(Supplier<? extends CompletableSource> supplier) {
        this.supplier = supplier;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable.defer(supplier).subscribe(observer);
    }
}
