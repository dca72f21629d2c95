// Stand-in for RxJava 3's SingleToObservable (minified tv.w_2); hands on to io.reactivex.rxjava3.
package tv;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

public final class w_2<T> extends fv.l_2<T> {
    private final SingleSource<T> source;

    public w_2(SingleSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        Single.wrap(source).toObservable().subscribe(observer);
    }
}
