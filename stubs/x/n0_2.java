// Stand-in for Compose's InfiniteRepeatableSpec (minified x.n0_2): the animation over and over,
// restarting (repeatMode 0) or reversing (1).
package x;

public final class n0_2<T> {
    final g0_2<T> animation;
    final int repeatMode;

    public n0_2(g0_2<T> animation, int repeatMode) {
        this.animation = animation;
        this.repeatMode = repeatMode;
    }

    <V extends t_2> w2_2<V> vectorize(j2_2<T, V> converter) {
        w2_2<V> once = animation.a(converter);
        return new w2_2<V>() {
            @Override
            public V valueAt(long playTimeNanos, V initial, V target) {
                long d = Math.max(1, once.durationNanos(initial, target));
                long iteration = playTimeNanos / d;
                long t = playTimeNanos % d;
                // Reversing rounds swap the ends here, while Compose runs the same curve backward
                // in time, so the two differ for asymmetric easings.
                boolean reverse = repeatMode == 1 && iteration % 2 == 1;
                return reverse ? once.valueAt(t, target, initial) : once.valueAt(t, initial, target);
            }

            @Override
            public long durationNanos(V initial, V target) {
                return Long.MAX_VALUE;
            }
        };
    }
}
