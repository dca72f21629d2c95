// Stand-in for RxJava 3's SingleDoOnSubscribe (minified tv.g_2); hands on to io.reactivex.rxjava3.
package tv;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Consumer;

public final class g_2<T> extends fv.q_2<T> {
    private final SingleSource<T> source;
    private final Consumer<? super gv.c_2> onSubscribe;

    public g_2(SingleSource<T> source, Consumer<? super gv.c_2> onSubscribe) {
        this.source = source;
        this.onSubscribe = onSubscribe;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        Single.wrap(source).doOnSubscribe(d -> onSubscribe.accept(gv.c_2.of(d))).subscribe(observer);
    }
}
