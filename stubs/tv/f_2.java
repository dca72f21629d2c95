// Stand-in for RxJava 3's SingleDoOnEvent (minified tv.f_2); hands on to io.reactivex.rxjava3.
package tv;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.BiConsumer;

public final class f_2<T> extends fv.q_2<T> {
    private final SingleSource<T> source;
    private final BiConsumer<? super T, ? super Throwable> onEvent;

    public f_2(SingleSource<T> source, BiConsumer<? super T, ? super Throwable> onEvent) {
        this.source = source;
        this.onEvent = onEvent;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        Single.wrap(source).doOnEvent(onEvent).subscribe(observer);
    }
}
