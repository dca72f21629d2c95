// Stand-in for RxJava 3's CompletableFromPublisher (minified ov.l_2); hands on to io.reactivex.rxjava3.
package ov;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import org.reactivestreams.Publisher;

public final class l_2<T> extends fv.a_2 {
    private final Publisher<T> source;

    public l_2(Publisher<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable.fromPublisher(source).subscribe(observer);
    }
}
