// Stand-in for RxJava 3's FlowableSingleSingle (singleOrError) (minified pv.w_2); hands on to io.reactivex.rxjava3.
package pv;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.SingleObserver;
import org.reactivestreams.Publisher;

public final class w_2<T> extends fv.q_2<T> {
    private final Publisher<T> source;

    public w_2(Publisher<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        Flowable.fromPublisher(source).singleOrError().subscribe(observer);
    }
}
