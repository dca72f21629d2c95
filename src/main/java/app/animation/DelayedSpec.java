/*
 * Adds a fixed start delay to another animation spec: a(converter) converts the wrapped spec with
 * the same converter and hands the result to DelayedVectorizedSpec together with the delay.
 */
package app.animation;

import x.g0_2;
import x.j2_2;
import x.w2_2;

public final class DelayedSpec<T> implements g0_2<T> {
    public final g0_2<T> animation;
    public final int delayMillis;

    public DelayedSpec(g0_2<T> animation, int delayMillis) {
        this.animation = animation;
        this.delayMillis = delayMillis;
    }

    @Override // x.g0_2
    public final <V extends x.t_2> w2_2<V> a(j2_2<T, V> converter) {
        // Multiplying by 1000000L converts milliseconds to nanoseconds in long arithmetic, e.g.
        // 250 ms becomes 250,000,000, without int overflow for long delays.
        return new DelayedVectorizedSpec<>(this.animation.a(converter), this.delayMillis * 1000000L);
    }
}
