// Stand-in for RxJava 3's FlowableFilter (minified pv.e_2); hands on to io.reactivex.rxjava3.
package pv;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Predicate;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

public final class e_2<T> extends fv.e_2<T> {
    private final Publisher<T> source;
    private final Predicate<? super T> predicate;

    public e_2(Publisher<T> source, Predicate<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> observer) {
        Flowable.fromPublisher(source).filter(predicate).subscribe(observer);
    }
}
