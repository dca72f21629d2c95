// Stand-in for Compose foundation's CanvasKt (minified am.h_2): a = Canvas(modifier, onDraw), an
// empty layout of the modifier's size that runs onDraw as it draws.
package am;

public final class h_2 {
    private h_2() {
    }

    public static void a(u1.j modifier, ww.l_2 onDraw, g1.q_2 composer, int changed) {
        g1.u_2 c = composer.q(-932836462);
        int dirty = changed | (c.K(modifier) ? 4 : 2) | (c.m(onDraw) ? 0x20 : 0x10);
        if (c.C(dirty & 1, (dirty & 0x13) != 0x12)) {
            i0.u1_2.a(c, y1.k_2.a(modifier, onDraw));
        } else {
            c.v();
        }
        g1.f3_2 scope = c.V();
        if (scope != null) {
            scope.d = (next, ignored) -> {
                a(modifier, onDraw, (g1.q_2) next, g1.g3_2.b(changed | 1));
                return iw.z_2.a;
            };
        }
    }
}
