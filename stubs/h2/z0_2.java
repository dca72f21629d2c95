// Stand-in for Compose's VectorPainterKt (minified h2.z0_2); e = rememberVectorPainter(image).
package h2;

public final class z0_2 {
    private z0_2() {
    }

    public static r0_2 e(d_2 image, g1.q_2 composer) {
        boolean changed = composer.K(image);
        Object slot = composer.h();
        if (changed || slot == g1.q_2.a_2.a) {
            slot = new r0_2(image);
            composer.E(slot);
        }
        return (r0_2) slot;
    }
}
