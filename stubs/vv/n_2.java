// Stand-in for RxJava 3's SingleScheduler (minified vv.n_2); hands on to Schedulers.single().
package vv;

public final class n_2 extends fv.p_2 {
    public n_2() {
        super(io.reactivex.rxjava3.schedulers.Schedulers.single());
    }
}
