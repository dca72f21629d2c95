// Stand-in for RxJava 3's functions.Supplier (minified jv.l_2).
package jv;

public interface l_2<T> extends io.reactivex.rxjava3.functions.Supplier<T> {
}
