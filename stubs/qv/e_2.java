// Stand-in for RxJava 3's MaybeDelayWithCompletable (Completable.andThen(Maybe)) (minified qv.e_2); hands on to io.reactivex.rxjava3.
package qv;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;

public final class e_2<T> extends fv.g_2<T> {
    private final MaybeSource<T> source;
    private final CompletableSource other;

    public e_2(MaybeSource<T> source, CompletableSource other) {
        this.source = source;
        this.other = other;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        Completable.wrap(other).andThen(source).subscribe(observer);
    }
}
