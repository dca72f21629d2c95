// Stand-in for RxJava 3's Completable.doOnDispose under the tool-given name ov.DisposingCompletable (minified ov.DisposingCompletable); hands on to io.reactivex.rxjava3.
package ov;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.functions.Action;

public final class DisposingCompletable extends fv.a_2 {
    private final CompletableSource source;
    private final Action onDispose;

    public DisposingCompletable(CompletableSource source, Action onDispose) {
        this.source = source;
        this.onDispose = onDispose;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable.wrap(source).doOnDispose(onDispose).subscribe(observer);
    }
}
