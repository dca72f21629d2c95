// Stand-in for RxJava 3's CompletableFromSingle (ignoreElement) under the tool-given name
// app.rx.ObservableWrapper (as ov.n_2).
package app.rx;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.SingleSource;

public class ObservableWrapper<T> extends fv.a_2 {
    private final SingleSource<T> source;

    public ObservableWrapper(SingleSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable.fromSingle(source).subscribe(observer);
    }
}
