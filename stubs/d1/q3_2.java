// Stand-in for Compose material3's SurfaceKt (minified d1.q3_2); a = Surface(modifier, shape, color,
// contentColor, tonalElevation, shadowElevation, content): the content in a box filled with color
// in the shape. Mask bit 8 leaves contentColor to contentColorFor(color).
package d1;

public final class q3_2 {
    private q3_2() {
    }

    public static void a(u1.j modifier, b2.j2_2 shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, ww.p_2 content, g1.q_2 composer, int changed, int defaults) {
        g1.u_2 c = composer.q(-513881741);
        u1.j m = (defaults & 1) != 0 || modifier == null ? u1.j.a_2.l : modifier;
        b2.j2_2 s = (defaults & 2) != 0 || shape == null ? b2.f2_2.a : shape;
        long fill = (defaults & 4) != 0 ? ((q_2) c.g(t_2.a)).p : color;
        long onColor = (defaults & 8) != 0 ? t_2.b(fill, c) : contentColor;
        Material.box(c, c0.n_2.b(m, fill, s), onColor, content);
        g1.f3_2 scope = c.V();
        if (scope != null) {
            scope.d = (cc, ch) -> {
                a(modifier, shape, color, contentColor, tonalElevation, shadowElevation, content, (g1.q_2) cc,
                        g1.g3_2.b(changed | 1), defaults);
                return iw.z_2.a;
            };
        }
    }
}
