// Stand-in for RxJava 3's FlowableReplay as built by replay(1) (minified pv.r_2, with its buffer
// supplier pv.r_2.f_2 and publisher pv.r_2.g_2); hands on to Flowable.replay(1).
package pv;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.flowables.ConnectableFlowable;
import io.reactivex.rxjava3.functions.Consumer;
import java.util.concurrent.atomic.AtomicReference;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

public final class r_2<T> extends ConnectableFlowable<T> {
    public static final int q = Flowable.bufferSize();
    private final ConnectableFlowable<T> inner;

    public r_2(g_2<T> onSubscribe, Publisher<T> source, AtomicReference<?> current, f_2<T> bufferFactory) {
        this.inner = Flowable.fromPublisher(source).replay(1);
    }

    ConnectableFlowable<T> connectable() {
        return inner;
    }

    @Override
    public void connect(Consumer<? super Disposable> connection) {
        inner.connect(connection);
    }

    @Override
    public void reset() {
        inner.reset();
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> subscriber) {
        inner.subscribe(subscriber);
    }

    /** The replay-buffer supplier (one item). */
    public static final class f_2<T> {
    }

    /** The publisher side of the replay. */
    public static final class g_2<T> {
        final AtomicReference<?> current;
        final f_2<T> bufferFactory;

        public g_2(AtomicReference<?> current, f_2<T> bufferFactory) {
            this.current = current;
            this.bufferFactory = bufferFactory;
        }
    }
}
