// Stand-in for RxJava 3's ObservableCollectSingle (minified sv.e_2); hands on to io.reactivex.rxjava3.
package sv;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.functions.BiConsumer;
import io.reactivex.rxjava3.functions.Supplier;

public final class e_2<T, U> extends fv.q_2<U> {
    private final ObservableSource<T> source;
    private final Supplier<? extends U> initialSupplier;
    private final BiConsumer<? super U, ? super T> collector;

    public e_2(ObservableSource<T> source, Supplier<? extends U> initialSupplier, BiConsumer<? super U, ? super T> collector) {
        this.source = source;
        this.initialSupplier = initialSupplier;
        this.collector = collector;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super U> observer) {
        Observable.wrap(source).collect(initialSupplier, collector).subscribe(observer);
    }
}
