// Stand-in for RxJava 3's CompletableAndThenPublisher (minified rv.b_2); hands on to io.reactivex.rxjava3.
package rv;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

public final class b_2<R> extends fv.e_2<R> {
    private final CompletableSource source;
    private final Publisher<? extends R> next;

    public b_2(CompletableSource source, Publisher<? extends R> next) {
        this.source = source;
        this.next = next;
    }

    @Override
    protected void subscribeActual(Subscriber<? super R> observer) {
        Completable.wrap(source).andThen(next).subscribe(observer);
    }
}
