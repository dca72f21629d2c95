// Shared vectorized spec of the tween and spring stand-ins: each component goes from initial to
// target along a fraction curve over a fixed time.
package x;

abstract class Timed<V extends t_2> implements w2_2<V> {
    abstract long durationMillis();

    abstract long delayMillis();

    abstract float fraction(float linear);

    @Override
    @SuppressWarnings("unchecked")
    public V valueAt(long playTimeNanos, V initial, V target) {
        long ms = playTimeNanos / 1_000_000L - delayMillis();
        float linear = durationMillis() <= 0 ? 1f : Math.max(0f, Math.min(1f, ms / (float) durationMillis()));
        float f = ms < 0 ? 0f : fraction(linear);
        float[] out = new float[initial.values.length];
        for (int i = 0; i < out.length; i++) {
            out[i] = initial.values[i] + (target.values[i] - initial.values[i]) * f;
        }
        return (V) new t_2(out);
    }

    @Override
    public long durationNanos(V initial, V target) {
        return (delayMillis() + durationMillis()) * 1_000_000L;
    }
}
