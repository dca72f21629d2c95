package app.ui.components;

/** The sliding surface of a swipeable row: the content on a surface raised by elevation. */
public final class SwipeSurfaceKt {
    private SwipeSurfaceKt() {
    }

    public static void SwipeSurface(float elevation, u1.j modifier, o1.i_2 content, g1.q_2 composer, int changed) {
        g1.u_2 c = composer.q(1203316419);
        if (c.C(changed & 1, true)) {
            d1.q3_2.a(modifier, null, 0L, 0L, 0f, elevation, content, c, 0, 14);
        } else {
            c.v();
        }
        g1.f3_2 scope = c.V();
        if (scope != null) {
            scope.d = (cc, ch) -> {
                SwipeSurface(elevation, modifier, content, (g1.q_2) cc, g1.g3_2.b(changed | 1));
                return iw.z_2.a;
            };
        }
    }
}
