// Stand-in for RxJava 3's functions.Function4 (minified jv.h_2, whose apply R8 renamed to a).
package jv;

public interface h_2<T1, T2, T3, T4, R> {
    R a(T1 t1, T2 t2, T3 t3, T4 t4) throws Throwable;
}
