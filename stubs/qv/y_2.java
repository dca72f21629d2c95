// Stand-in for RxJava 3's MaybeTimer (delay in seconds) (minified qv.y_2); hands on to io.reactivex.rxjava3.
package qv;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.Scheduler;
import java.util.concurrent.TimeUnit;

public final class y_2 extends fv.g_2<Long> {
    private final long delay;
    private final Scheduler scheduler;

    public y_2(long delay, Scheduler scheduler) {
        this.delay = delay;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super Long> observer) {
        Maybe.timer(delay, TimeUnit.SECONDS, scheduler).subscribe(observer);
    }
}
