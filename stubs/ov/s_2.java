// Stand-in for RxJava 3's CompletableResumeNext (minified ov.s_2); hands on to io.reactivex.rxjava3.
package ov;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.functions.Function;

public final class s_2 extends fv.a_2 {
    private final CompletableSource source;
    private final Function<? super Throwable, ?> next;

    public s_2(CompletableSource source, Function<? super Throwable, ?> next) {
        this.source = source;
        this.next = next;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        // The function's result is cast only when an error arrives, so a wrong type fails then;
        // RxJava's CompletableResumeNext types the function to return a CompletableSource.
        Completable.wrap(source).onErrorResumeNext(e -> (CompletableSource) next.apply(e)).subscribe(observer);
    }
}
