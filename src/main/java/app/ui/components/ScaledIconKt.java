/*
 * Composes an icon: the modifier is wrapped with iconSize and with a ScaleBlock of scale, and the
 * painter is then drawn with the tint. When c.V() yields a scope, its d is set to a lambda that
 * calls ScaledIcon again with the same arguments.
 */
package app.ui.components;

import app.ui3.ScaleBlock;

/** An icon of the given size, tinted, drawn scaled by scale (0 hides it). */
public final class ScaledIconKt {
    private ScaledIconKt() {
    }

    public static void ScaledIcon(g2.c_2 painter, String contentDescription, float scale, float iconSize, long tint,
            u1.j modifier, g1.q_2 composer, int changed, int defaults) {
        g1.u_2 c = composer.q(-1579325810);
        if (c.C(changed & 1, true)) {
            u1.j sized = b2.p1_2.a(i0.r1_2.g(modifier, iconSize), new ScaleBlock(scale));
            d1.z0_2.a(painter, contentDescription, sized, tint, c, 0, 0);
        } else {
            c.v();
        }
        g1.f3_2 scope = c.V();
        if (scope != null) {
            scope.d = (cc, ch) -> {
                // changed | 1 sets the lowest bit, which the check above reads as changed & 1.
                ScaledIcon(painter, contentDescription, scale, iconSize, tint, modifier, (g1.q_2) cc,
                        g1.g3_2.b(changed | 1), defaults);
                return iw.z_2.a;
            };
        }
    }
}
