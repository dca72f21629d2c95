// Stand-in for RxJava 3's CompletableObserver (minified fv.b_2: a = onComplete, c = onSubscribe);
// usable wherever io.reactivex.rxjava3 takes a CompletableObserver.
package fv;

import io.reactivex.rxjava3.disposables.Disposable;

public interface b_2 extends io.reactivex.rxjava3.core.CompletableObserver {
    void a();

    void c(gv.c_2 d);

    @Override
    default void onSubscribe(Disposable d) {
        c(gv.c_2.of(d));
    }

    @Override
    default void onComplete() {
        a();
    }
}
