// Stand-in for RxJava 3's CompletableTimeout (minified ov.u_2); hands on to io.reactivex.rxjava3.
package ov;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Scheduler;
import java.util.concurrent.TimeUnit;

public final class u_2 extends fv.a_2 {
    private final CompletableSource source;
    private final long timeout;
    private final TimeUnit unit;
    private final Scheduler scheduler;
    private final CompletableSource other;

    public u_2(CompletableSource source, long timeout, TimeUnit unit, Scheduler scheduler, CompletableSource other) {
        this.source = source;
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
        this.other = other;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        (other == null ? Completable.wrap(source).timeout(timeout, unit, scheduler) : Completable.wrap(source).timeout(timeout, unit, scheduler, other)).subscribe(observer);
    }
}
