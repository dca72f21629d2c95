// Stand-in for RxJava 3's FlowableRepeatUntil (minified pv.o_2); hands on to io.reactivex.rxjava3.
package pv;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.BooleanSupplier;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

public final class o_2<T> extends fv.e_2<T> {
    private final Publisher<T> source;
    private final BooleanSupplier stop;

    public o_2(Publisher<T> source, BooleanSupplier stop) {
        this.source = source;
        this.stop = stop;
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> observer) {
        Flowable.fromPublisher(source).repeatUntil(stop).subscribe(observer);
    }
}
