// Stand-in for RxJava 3's SingleSubscribeOn (minified tv.t_2); hands on to io.reactivex.rxjava3.
package tv;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

public class t_2<T> extends fv.q_2<T> {
    private final SingleSource<T> source;
    private final Scheduler scheduler;

    public t_2(SingleSource<T> source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        Single.wrap(source).subscribeOn(scheduler).subscribe(observer);
    }
}
