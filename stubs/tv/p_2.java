// Stand-in for RxJava 3's SingleObserveOn (minified tv.p_2); hands on to io.reactivex.rxjava3.
package tv;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

public final class p_2<T> extends fv.q_2<T> {
    private final SingleSource<T> source;
    private final Scheduler scheduler;

    public p_2(SingleSource<T> source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        Single.wrap(source).observeOn(scheduler).subscribe(observer);
    }
}
