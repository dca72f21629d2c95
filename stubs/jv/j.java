// Stand-in for RxJava 3's functions.Function (minified jv.j).
package jv;

public interface j<T, R> extends io.reactivex.rxjava3.functions.Function<T, R> {
}
