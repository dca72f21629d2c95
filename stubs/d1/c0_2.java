// Stand-in for Compose material3's DividerKt (minified d1.c0_2); a = HorizontalDivider(modifier,
// thickness, color): a full-width line (mask bit 2 = 1dp, bit 4 = outlineVariant).
package d1;

public final class c0_2 {
    private c0_2() {
    }

    public static void a(u1.j modifier, float thickness, long color, g1.q_2 composer, int changed, int defaults) {
        g1.u_2 c = composer.q(75144485);
        float t = (defaults & 2) != 0 ? 1f : thickness;
        long line = (defaults & 4) != 0 ? ((q_2) c.g(t_2.a)).B : color;
        u1.j m = (defaults & 1) != 0 || modifier == null ? u1.j.a_2.l : modifier;
        i0.u1_2.a(c, c0.n_2.b(i0.r1_2.b(m.f(i0.r1_2.a), t), line, b2.f2_2.a));
        g1.f3_2 scope = c.V();
        if (scope != null) {
            scope.d = (cc, ch) -> {
                a(modifier, thickness, color, (g1.q_2) cc, g1.g3_2.b(changed | 1), defaults);
                return iw.z_2.a;
            };
        }
    }
}
