// Stand-in for RxJava 3's MaybePeek (doOnError, doOnSubscribe, doOnComplete in the order its one caller,
// LibrarySyncManager.removeByIds, passes them) (minified qv.t_2); hands on to io.reactivex.rxjava3.
package qv;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

public final class t_2<T> extends fv.g_2<T> {
    private final MaybeSource<T> source;
    private final Consumer<? super gv.c_2> onSubscribe;
    private final Consumer<? super Throwable> onError;
    private final Action onComplete;

    public t_2(MaybeSource<T> source, Consumer<? super Throwable> onError, Consumer<? super gv.c_2> onSubscribe, Action onComplete) {
        this.source = source;
        this.onSubscribe = onSubscribe;
        this.onError = onError;
        this.onComplete = onComplete;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        Maybe.wrap(source).doOnSubscribe(d -> onSubscribe.accept(gv.c_2.of(d))).doOnError(onError).doOnComplete(onComplete).subscribe(observer);
    }
}
