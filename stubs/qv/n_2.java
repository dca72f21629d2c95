// Stand-in for RxJava 3's MaybeIgnoreElementCompletable (minified qv.n_2); hands on to io.reactivex.rxjava3.
package qv;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;

public final class n_2<T> extends fv.a_2 {
    private final MaybeSource<T> source;

    public n_2(MaybeSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Maybe.wrap(source).ignoreElement().subscribe(observer);
    }
}
