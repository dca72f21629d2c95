// Stand-in for RxJava 3's PublishProcessor (minified dw.b_2); hands on to
// io.reactivex.rxjava3.processors.PublishProcessor.
package dw;

import io.reactivex.rxjava3.processors.PublishProcessor;
import org.reactivestreams.Processor;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Unlike PublishProcessor, this stub has no hasSubscribers, offer or termination queries; it only
 * forwards the Reactive Streams calls.
 */
public final class b_2<T> extends fv.e_2<T> implements Processor<T, T> {
    private final PublishProcessor<T> inner = PublishProcessor.create();

    @Override
    protected void subscribeActual(Subscriber<? super T> subscriber) {
        inner.subscribe(subscriber);
    }

    @Override
    public void onSubscribe(Subscription s) {
        inner.onSubscribe(s);
    }

    @Override
    public void onNext(T value) {
        inner.onNext(value);
    }

    @Override
    public void onError(Throwable error) {
        inner.onError(error);
    }

    @Override
    public void onComplete() {
        inner.onComplete();
    }
}
