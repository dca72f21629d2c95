// Stand-in for RxJava 3's ObservableRefCount (minified sv.p0_2); hands on to io.reactivex.rxjava3.
// RefCount of the sv.q0_2 replay.
package sv;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

public final class p0_2<T> extends fv.l_2<T> {
    private final Observable<T> shared;

    public p0_2(q0_2<T> source) {
        this.shared = source.connectable().refCount();
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        shared.subscribe(observer);
    }
}
