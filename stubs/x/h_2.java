// Stand-in for Compose's AnimateAsStateKt (minified x.h_2): b = animateFloatAsState(target, spec,
// label), a = animateDpAsState$default(target, spec). The state's value moves to each new target
// along the spec, read against the clock.
package x;

public final class h_2 {
    private h_2() {
    }

    public static g1.w4_2 b(float target, g0_2 spec, String label, g1.q_2 composer, int changed) {
        c_2<Float, t_2> anim = animate(target, spec, composer);
        return anim::d;
    }

    public static g1.w4_2 a(float target, g0_2 spec, g1.q_2 composer, int changed, int mask) {
        c_2<Float, t_2> anim = animate(target, (mask & 2) != 0 || spec == null ? n_2.b(1f, 1500f, null, 0) : spec, composer);
        return () -> new r3.g_2((Float) anim.d());
    }

    @SuppressWarnings("unchecked")
    private static c_2<Float, t_2> animate(float target, g0_2 spec, g1.q_2 composer) {
        Object slot = composer.h();
        if (slot == g1.q_2.a_2.a) {
            slot = e_2.a(target);
            composer.E(slot);
        }
        c_2<Float, t_2> anim = (c_2<Float, t_2>) slot;
        if (composer.i(target) && anim.d() != null && (Float) anim.d() != target) {
            anim.animateTo(target, spec);
        }
        return anim;
    }
}
