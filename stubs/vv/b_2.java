// Stand-in for RxJava 3's ComputationScheduler (minified vv.b_2); hands on to Schedulers.computation().
package vv;

public final class b_2 extends fv.p_2 {
    public b_2() {
        super(io.reactivex.rxjava3.schedulers.Schedulers.computation());
    }
}
