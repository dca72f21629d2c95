// Stand-in for RxJava 3's Schedulers (minified ew.a_2: a = single, b = computation, c = io);
// hands on to io.reactivex.rxjava3.schedulers.Schedulers.
package ew;

public final class a_2 {
    public static final vv.n_2 a = new vv.n_2();
    public static final vv.b_2 b = new vv.b_2();
    public static final vv.f_2 c = new vv.f_2();

    private a_2() {
    }
}
