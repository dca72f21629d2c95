/*
 * Wraps a new single-thread executor in a vv.d_2 on every get() call, so each result has its own
 * thread.
 */
package modules;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DbSchedulerFactory implements wu.e_2 {

    @Override
    public final Object get() {
        ExecutorService service = Executors.newSingleThreadExecutor();
        vv.n_2 defaultScheduler = ew.a_2.a;
        return new vv.d_2(service, false, false);
    }
}
