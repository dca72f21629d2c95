// Stand-in for RxJava 3's SingleToFlowable (minified tv.v_2); hands on to io.reactivex.rxjava3.
package tv;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import org.reactivestreams.Subscriber;

public final class v_2<T> extends fv.e_2<T> {
    private final SingleSource<T> source;

    public v_2(SingleSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> observer) {
        Single.wrap(source).toFlowable().subscribe(observer);
    }
}
