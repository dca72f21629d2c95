// Stand-in for RxJava 3's FlowableFromArray (minified pv.g_2); hands on to io.reactivex.rxjava3.
package pv;

import io.reactivex.rxjava3.core.Flowable;
import org.reactivestreams.Subscriber;

public final class g_2<T> extends fv.e_2<T> {
    private final T[] items;

    public g_2(T[] items) {
        this.items = items;
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> observer) {
        Flowable.fromArray(items).subscribe(observer);
    }
}
