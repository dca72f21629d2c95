// Stand-in for RxJava 3's CompletableDoFinally (minified ov.f_2); hands on to io.reactivex.rxjava3.
package ov;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.functions.Action;

public final class f_2 extends fv.a_2 {
    private final CompletableSource source;
    private final Action onFinally;

    public f_2(CompletableSource source, Action onFinally) {
        this.source = source;
        this.onFinally = onFinally;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable.wrap(source).doFinally(onFinally).subscribe(observer);
    }
}
