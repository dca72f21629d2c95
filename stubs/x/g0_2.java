// Stand-in for Compose's FiniteAnimationSpec (minified x.g0_2); a = vectorize(converter).
package x;

public interface g0_2<T> {
    <V extends t_2> w2_2<V> a(j2_2<T, V> converter);
}
