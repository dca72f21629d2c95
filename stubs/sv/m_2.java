// Stand-in for RxJava 3's ObservableDoOnLifecycle (minified sv.m_2); hands on to io.reactivex.rxjava3.
package sv;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

public final class m_2<T> extends fv.l_2<T> {
    private final ObservableSource<T> source;
    private final Consumer<? super gv.c_2> onSubscribe;
    private final Action onDispose;

    public m_2(ObservableSource<T> source, Consumer<? super gv.c_2> onSubscribe, Action onDispose) {
        this.source = source;
        this.onSubscribe = onSubscribe;
        this.onDispose = onDispose;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        Observable.wrap(source).doOnLifecycle(d -> onSubscribe.accept(gv.c_2.of(d)), onDispose).subscribe(observer);
    }
}
