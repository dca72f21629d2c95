// Stand-in for RxJava 3's functions.Consumer (minified jv.g_2).
package jv;

public interface g_2<T> extends io.reactivex.rxjava3.functions.Consumer<T> {
}
