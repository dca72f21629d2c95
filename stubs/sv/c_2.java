// Stand-in for RxJava 3's ObservableAutoConnect (minified sv.c_2); hands on to io.reactivex.rxjava3.
// AutoConnect of the sv.q0_2 replay.
package sv;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

public final class c_2<T> extends fv.l_2<T> {
    private final Observable<T> shared;

    public c_2(q0_2<T> source) {
        this.shared = source.connectable().autoConnect();
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        shared.subscribe(observer);
    }
}
