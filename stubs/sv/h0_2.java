// Stand-in for RxJava 3's ObservableLastSingle (lastOrError) (minified sv.h0_2); hands on to io.reactivex.rxjava3.
package sv;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.SingleObserver;

public final class h0_2<T> extends fv.q_2<T> {
    private final ObservableSource<T> source;

    public h0_2(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        Observable.wrap(source).lastOrError().subscribe(observer);
    }
}
