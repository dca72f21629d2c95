// Stand-in for Compose's VectorizedAnimationSpec (minified x.w2_2): the value at a play time (ns)
// and how long the animation runs (Long.MAX_VALUE when it repeats for ever).
package x;

public interface w2_2<V extends t_2> {
    V valueAt(long playTimeNanos, V initial, V target);

    long durationNanos(V initial, V target);
}
