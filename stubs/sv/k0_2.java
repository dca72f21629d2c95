// Stand-in for RxJava 3's ObservableObserveOn (minified sv.k0_2); hands on to io.reactivex.rxjava3.
package sv;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;

/**
 * delayError is false and buffer size default; RxJava's class takes both.
 */
public class k0_2<T> extends fv.l_2<T> {
    private final ObservableSource<T> source;
    private final Scheduler scheduler;

    public k0_2(ObservableSource<T> source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    protected final void subscribeActual(Observer<? super T> observer) {
        Observable.wrap(source).observeOn(scheduler).subscribe(observer);
    }
}
