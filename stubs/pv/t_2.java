// Stand-in for RxJava 3's FlowableRetryWhen (minified pv.t_2); hands on to io.reactivex.rxjava3.
// The handler gets the errors as an fv.e_2.
package pv;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Function;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

public final class t_2<T> extends fv.e_2<T> {
    private final Publisher<T> source;
    private final Function<? super fv.e_2<Throwable>, ?> handler;

    public t_2(Publisher<T> source, Function<? super fv.e_2<Throwable>, ?> handler) {
        this.source = source;
        this.handler = handler;
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> observer) {
        Flowable.fromPublisher(source).retryWhen(errors -> (Publisher<?>) handler.apply(fv.e_2.wrapSource(errors))).subscribe(observer);
    }
}
