// Stand-in for RxJava 3's ObservableFromCallable (minified sv.z_2); hands on to io.reactivex.rxjava3.
package sv;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import java.util.concurrent.Callable;

public final class z_2<T> extends fv.l_2<T> {
    private final Callable<? extends T> callable;

    public z_2(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        Observable.fromCallable(callable).subscribe(observer);
    }
}
