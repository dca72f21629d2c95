// Stand-in for RxJava 3's ObservableReplay as built by replay(1) (minified sv.q0_2); connected
// through sv.c_2 (autoConnect) or sv.p0_2 (refCount).
package sv;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.observables.ConnectableObservable;

public final class q0_2<T> extends fv.l_2<T> {
    private final ConnectableObservable<T> connectable;

    public q0_2(ObservableSource<T> source) {
        this.connectable = Observable.wrap(source).replay(1);
    }

    ConnectableObservable<T> connectable() {
        return connectable;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        connectable.subscribe(observer);
    }
}
