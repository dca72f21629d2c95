// Stand-in for Compose's InfiniteTransition (minified x.p0_2): the animations started under it run
// from its start time; a_2 = one such animation's state.
package x;

public final class p0_2 {
    final long startNanos = Clock.nanos();

    public static final class a_2<T, V extends t_2> implements g1.w4_2<T> {
        final p0_2 transition;
        T initial;
        T target;
        final w2_2<V> spec;
        final j2_2<T, V> converter;

        a_2(p0_2 transition, T initial, T target, w2_2<V> spec, j2_2<T, V> converter) {
            this.transition = transition;
            this.initial = initial;
            this.target = target;
            this.spec = spec;
            this.converter = converter;
        }

        @Override
        public T getValue() {
            return converter.fromVector(spec.valueAt(Clock.nanos() - transition.startNanos,
                    converter.toVector(initial), converter.toVector(target)));
        }
    }
}
