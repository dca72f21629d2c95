// Stand-in for Compose's SplineBasedDecayKt (minified w.s1_2); a = rememberSplineBasedDecay: a decay
// whose friction follows the density.
package w;

public final class s1_2 {
    private s1_2() {
    }

    public static x.z_2 a(g1.q_2 composer) {
        r3.c_2 density = (r3.c_2) composer.g(v2.a2_2.h_4);
        boolean changed = composer.i(density.getDensity());
        Object slot = composer.h();
        if (changed || slot == g1.q_2.a_2.a) {
            slot = new x.z_2(0.015f * density.getDensity() * 160f);
            composer.E(slot);
        }
        return (x.z_2) slot;
    }
}
