// Stand-in for RxJava 3's SingleDoFinally (minified tv.d_2); hands on to io.reactivex.rxjava3.
package tv;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Action;

public final class d_2<T> extends fv.q_2<T> {
    private final SingleSource<T> source;
    private final Action onFinally;

    public d_2(SingleSource<T> source, Action onFinally) {
        this.source = source;
        this.onFinally = onFinally;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        Single.wrap(source).doFinally(onFinally).subscribe(observer);
    }
}
