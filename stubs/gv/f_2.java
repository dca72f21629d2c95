// Stand-in for RxJava 3's RunnableDisposable (minified gv.f_2): runs the runnable once on dispose.
package gv;

import java.util.concurrent.atomic.AtomicReference;

public final class f_2 extends AtomicReference<Runnable> implements c_2 {

    public f_2(Runnable run) {
        super(run);
    }

    @Override
    public void dispose() {
        Runnable run = getAndSet(null);
        if (run != null) {
            run.run();
        }
    }

    @Override
    public boolean isDisposed() {
        return get() == null;
    }
}
