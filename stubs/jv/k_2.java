// Stand-in for RxJava 3's functions.Predicate (minified jv.k_2).
package jv;

public interface k_2<T> extends io.reactivex.rxjava3.functions.Predicate<T> {
}
