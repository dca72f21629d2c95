// Stand-in for RxJava 3's FlowableRetryPredicate (minified pv.s_2); hands on to io.reactivex.rxjava3.
package pv;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Predicate;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

public final class s_2<T> extends fv.e_2<T> {
    private final Publisher<T> source;
    private final long times;
    private final Predicate<? super Throwable> predicate;

    public s_2(Publisher<T> source, long times, Predicate<? super Throwable> predicate) {
        this.source = source;
        this.times = times;
        this.predicate = predicate;
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> observer) {
        Flowable.fromPublisher(source).retry(times, predicate).subscribe(observer);
    }
}
