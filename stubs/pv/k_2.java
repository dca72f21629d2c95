// Stand-in for RxJava 3's FlowableJust (minified pv.k_2); hands on to io.reactivex.rxjava3.
package pv;

import io.reactivex.rxjava3.core.Flowable;
import org.reactivestreams.Subscriber;

public final class k_2<T> extends fv.e_2<T> {
    private final T value;

    public k_2(T value) {
        this.value = value;
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> observer) {
        Flowable.just(value).subscribe(observer);
    }
}
