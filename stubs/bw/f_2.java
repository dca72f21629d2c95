// Stand-in for RxJava 3's SimplePlainQueue (minified bw.f_2).
package bw;

public interface f_2<T> extends io.reactivex.rxjava3.operators.SimplePlainQueue<T> {
    @Override
    default boolean offer(T v1, T v2) {
        return offer(v1) && offer(v2);
    }
}
