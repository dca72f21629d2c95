// Stand-in for Compose's Animatable (minified x.c_2): d() = the value now. animateTo starts an
// animation read against the clock; snapTo sets the value at once.
package x;

public final class c_2<T, V extends t_2> {
    private final j2_2<T, V> converter;
    private final g1.b2_2 target;
    private V from;
    private w2_2<V> running;
    private long startNanos;

    public c_2(T initial, j2_2<T, V> converter) {
        this.converter = converter;
        this.target = g1.m4_2.g(initial);
        this.from = converter.toVector(initial);
    }

    @SuppressWarnings("unchecked")
    public Object d() {
        T end = (T) target.getValue();
        if (running == null) {
            return end;
        }
        V to = converter.toVector(end);
        long t = Clock.nanos() - startNanos;
        if (t >= running.durationNanos(from, to)) {
            running = null;
            return end;
        }
        return converter.fromVector(running.valueAt(t, from, to));
    }

    @SuppressWarnings("unchecked")
    public void snapTo(T value) {
        running = null;
        from = converter.toVector(value);
        target.setValue(value);
    }

    /**
     * Unlike Compose, this returns at once instead of suspending until the animation ends, and
     * starts from rest rather than the current velocity.
     */
    @SuppressWarnings("unchecked")
    public void animateTo(T value, g0_2<T> spec) {
        from = converter.toVector((T) d());
        running = spec.a(converter);
        startNanos = Clock.nanos();
        target.setValue(value);
    }

    public boolean isRunning() {
        d();
        return running != null;
    }
}
