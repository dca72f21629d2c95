// Stand-in for RxJava 3's Scheduler under the tool-given name schedulers.Scheduler (= fv.p_2);
// hands on to the scheduler it wraps.
package schedulers;

public final class Scheduler extends fv.p_2 {
    public Scheduler(io.reactivex.rxjava3.core.Scheduler delegate) {
        super(delegate);
    }
}
