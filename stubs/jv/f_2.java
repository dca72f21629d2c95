// Stand-in for RxJava 3's functions.Cancellable (minified jv.f_2).
package jv;

public interface f_2 extends io.reactivex.rxjava3.functions.Cancellable {
}
