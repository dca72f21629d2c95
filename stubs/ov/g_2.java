// Stand-in for RxJava 3's CompletableEmpty (minified ov.g_2; l = INSTANCE).
package ov;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;

public final class g_2 extends fv.a_2 {
    public static final g_2 l = new g_2();

    private g_2() {
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable.complete().subscribe(observer);
    }
}
