// Stand-in for RxJava 3's FlowableRefCount (minified pv.n_2); hands on to io.reactivex.rxjava3.
// RefCount of the pv.r_2 replay.
package pv;

import io.reactivex.rxjava3.core.Flowable;
import org.reactivestreams.Subscriber;

public final class n_2<T> extends fv.e_2<T> {
    private final Flowable<T> shared;

    public n_2(r_2<T> source) {
        this.shared = source.connectable().refCount();
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> observer) {
        shared.subscribe(observer);
    }
}
