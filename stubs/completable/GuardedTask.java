// Stand-in for RxJava 3's CompletableOnErrorComplete under the tool-given name completable.GuardedTask
// (an ov.q_2; runOn and start are fv.a_2's o and l).
package completable;

import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.functions.Predicate;

public class GuardedTask extends ov.q_2 {
    public GuardedTask(CompletableSource source, Predicate<? super Throwable> predicate) {
        super(source, predicate);
    }
}
