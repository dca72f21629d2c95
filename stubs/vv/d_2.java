// Stand-in for RxJava 3's ExecutorScheduler (minified vv.d_2); hands on to Schedulers.from.
package vv;

import java.util.concurrent.Executor;

public final class d_2 extends fv.p_2 {
    public d_2(Executor executor, boolean interruptible, boolean fair) {
        super(io.reactivex.rxjava3.schedulers.Schedulers.from(executor, interruptible, fair));
    }
}
