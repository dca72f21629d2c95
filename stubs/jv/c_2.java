// Stand-in for RxJava 3's functions.BiFunction (minified jv.c_2).
package jv;

public interface c_2<T1, T2, R> extends io.reactivex.rxjava3.functions.BiFunction<T1, T2, R> {
}
