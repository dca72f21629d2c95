// Stand-in for Compose's TweenSpec (minified x.i2_2): duration and delay in ms and an easing.
package x;

/**
 * Holds a tween's duration, delay and easing; a turns them into a timed vectorized spec.
 */
public final class i2_2<T> implements g0_2<T> {
    final int duration;
    final int delay;
    final d0_2 easing;

    public i2_2(int duration, int delay, d0_2 easing) {
        this.duration = duration;
        this.delay = delay;
        this.easing = easing;
    }

    @Override
    public <V extends t_2> w2_2<V> a(j2_2<T, V> converter) {
        return new Timed<V>() {
            @Override
            long durationMillis() {
                return duration;
            }

            @Override
            long delayMillis() {
                return delay;
            }

            @Override
            float fraction(float linear) {
                return easing.a(linear);
            }
        };
    }
}
