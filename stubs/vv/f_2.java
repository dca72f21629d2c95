// Stand-in for RxJava 3's IoScheduler (minified vv.f_2); hands on to Schedulers.io().
package vv;

public final class f_2 extends fv.p_2 {
    public f_2() {
        super(io.reactivex.rxjava3.schedulers.Schedulers.io());
    }
}
