// Stand-in for RxJava 3's CompletableCache (minified ov.b_2); hands on to io.reactivex.rxjava3.
package ov;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;

public final class b_2 extends fv.a_2 {
    private final Completable shared;

    public b_2(CompletableSource source) {
        this.shared = Completable.wrap(source).cache();
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        shared.subscribe(observer);
    }
}
