// Stand-in for RxJava 3's Scheduler (minified fv.p_2: c = scheduleDirect, d = scheduleDirect with
// delay, a = now); hands on to an io.reactivex.rxjava3 scheduler.
package fv;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import java.util.concurrent.TimeUnit;

public abstract class p_2 extends ImageLoader {
    private final Scheduler delegate;

    protected p_2(Scheduler delegate) {
        this.delegate = delegate;
    }

    /** The current time in the given unit. */
    public static long a(TimeUnit unit) {
        return unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    public final gv.c_2 c(Runnable run) {
        return gv.c_2.of(scheduleDirect(run));
    }

    public final gv.c_2 d(Runnable run, long delay, TimeUnit unit) {
        return gv.c_2.of(scheduleDirect(run, delay, unit));
    }

    @Override
    public Worker createWorker() {
        return delegate.createWorker();
    }

    /** Straight to the delegate: its delayed path would hop through a timer thread even for 0. */
    @Override
    public Disposable scheduleDirect(Runnable run) {
        return delegate.scheduleDirect(run);
    }

    @Override
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        return delegate.scheduleDirect(run, delay, unit);
    }

    @Override
    public Disposable schedulePeriodicallyDirect(Runnable run, long initialDelay, long period, TimeUnit unit) {
        return delegate.schedulePeriodicallyDirect(run, initialDelay, period, unit);
    }

    @Override
    public long now(TimeUnit unit) {
        return delegate.now(unit);
    }

    @Override
    public void start() {
        delegate.start();
    }

    @Override
    public void shutdown() {
        delegate.shutdown();
    }
}
