// Stand-in for RxJava 3's CompletableAndThenCompletable (minified ov.a_2); hands on to io.reactivex.rxjava3.
package ov;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;

public final class a_2 extends fv.a_2 {
    private final CompletableSource source;
    private final CompletableSource next;

    public a_2(CompletableSource source, CompletableSource next) {
        this.source = source;
        this.next = next;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable.wrap(source).andThen(next).subscribe(observer);
    }
}
