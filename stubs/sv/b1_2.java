// Stand-in for RxJava 3's ObservableThrottleLatest (timeout in milliseconds) (minified sv.b1_2); hands on to io.reactivex.rxjava3.
package sv;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;
import java.util.concurrent.TimeUnit;

/**
 * Unit fixed at milliseconds, emitLast false; RxJava's ObservableThrottleLatest takes both as
 * arguments.
 */
public final class b1_2<T> extends fv.l_2<T> {
    private final ObservableSource<T> source;
    private final long timeout;
    private final Scheduler scheduler;

    public b1_2(ObservableSource<T> source, long timeout, Scheduler scheduler) {
        this.source = source;
        this.timeout = timeout;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        Observable.wrap(source).throttleLatest(timeout, TimeUnit.MILLISECONDS, scheduler).subscribe(observer);
    }
}
