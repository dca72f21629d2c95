/*
 * Before delayNanos the value stays at initial. After that, the wrapped animation runs on a clock
 * shifted back by the delay, so with a 100 ms delay, play time 250 ms reads its value at 150 ms.
 */
package app.animation;

import x.t_2;
import x.w2_2;

/** Holds the initial value for the delay, then plays the wrapped animation. */
public final class DelayedVectorizedSpec<V extends t_2> implements w2_2<V> {
    private final w2_2<V> animation;
    private final long delayNanos;

    public DelayedVectorizedSpec(w2_2<V> animation, long delayNanos) {
        this.animation = animation;
        this.delayNanos = delayNanos;
    }

    @Override public V valueAt(long playTimeNanos, V initial, V target) {
        return playTimeNanos < delayNanos ? initial : animation.valueAt(playTimeNanos - delayNanos, initial, target);
    }

    @Override public long durationNanos(V initial, V target) {
        long d = animation.durationNanos(initial, target);
        // Long.MAX_VALUE marks an endless animation and is returned unchanged, since adding the
        // delay would overflow to a negative value; a 300 ms animation with a 100 ms delay lasts
        // 400 ms.
        return d == Long.MAX_VALUE ? d : d + delayNanos;
    }
}
