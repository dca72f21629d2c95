// Stand-in for RxJava 3's CompletablePeek (doOnSubscribe, doOnError, doOnComplete) (minified ov.r_2); hands on to io.reactivex.rxjava3.
package ov;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

public class r_2 extends fv.a_2 {
    private final CompletableSource source;
    private final Consumer<? super gv.c_2> onSubscribe;
    private final Consumer<? super Throwable> onError;
    private final Action onComplete;

    public r_2(CompletableSource source, Consumer<? super gv.c_2> onSubscribe, Consumer<? super Throwable> onError, Action onComplete) {
        this.source = source;
        this.onSubscribe = onSubscribe;
        this.onError = onError;
        this.onComplete = onComplete;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        // Only the subscribe, error and complete callbacks exist here; RxJava's CompletablePeek
        // also runs terminate, after-terminate and dispose actions.
        Completable.wrap(source).doOnSubscribe(d -> onSubscribe.accept(gv.c_2.of(d))).doOnError(onError).doOnComplete(onComplete).subscribe(observer);
    }
}
