// Stand-in for RxJava 3's SingleFromCallable under the tool-given name single.CallableSource (a tv.m_2;
// runOn is subscribeOn, fv.q_2's i).
package single;

import io.reactivex.rxjava3.core.Scheduler;
import java.util.concurrent.Callable;

public class CallableSource<T> extends tv.m_2<T> {
    public CallableSource(Callable<? extends T> callable) {
        super(callable);
    }

    public final ResultSource<T> runOn(Scheduler scheduler) {
        return new ResultSource<>(this, scheduler);
    }
}
