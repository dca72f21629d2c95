// Stand-in for Compose's InfiniteTransitionKt (minified x.u0_2): b = rememberInfiniteTransition,
// a = InfiniteTransition.animateFloat(initial, target, spec).
package x;

/**
 * Keeps the transition and its animation in composer slots; later calls renew initial and target
 * but keep the first spec.
 */
public final class u0_2 {
    private u0_2() {
    }

    public static p0_2 b(int changed, g1.q_2 composer) {
        Object slot = composer.h();
        if (slot == g1.q_2.a_2.a) {
            slot = new p0_2();
            composer.E(slot);
        }
        return (p0_2) slot;
    }

    @SuppressWarnings("unchecked")
    public static p0_2.a_2 a(p0_2 transition, float initial, float target, n0_2 spec, g1.q_2 composer, int changed,
            int mask) {
        Object slot = composer.h();
        if (slot == g1.q_2.a_2.a) {
            slot = new p0_2.a_2<>(transition, initial, target, spec.vectorize(j2_2.FLOAT), j2_2.FLOAT);
            composer.E(slot);
        }
        p0_2.a_2<Float, t_2> state = (p0_2.a_2<Float, t_2>) slot;
        state.initial = initial;
        state.target = target;
        return state;
    }
}
