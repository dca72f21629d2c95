// Stand-in for RxJava 3's SingleTimeout (timeout in seconds) (minified tv.u_2); hands on to io.reactivex.rxjava3.
package tv;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import java.util.concurrent.TimeUnit;

public final class u_2<T> extends fv.q_2<T> {
    private final SingleSource<T> source;
    private final long timeout;
    private final Scheduler scheduler;

    public u_2(SingleSource<T> source, long timeout, Scheduler scheduler) {
        this.source = source;
        this.timeout = timeout;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        // Takes no fallback source, unlike RxJava's SingleTimeout, so expiry always signals a
        // TimeoutException.
        Single.wrap(source).timeout(timeout, TimeUnit.SECONDS, scheduler).subscribe(observer);
    }
}
