// Stand-in for RxJava 3's functions.BiConsumer (minified jv.b_2).
package jv;

public interface b_2<T1, T2> extends io.reactivex.rxjava3.functions.BiConsumer<T1, T2> {
}
