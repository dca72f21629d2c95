// Stand-in for Compose material3's IconButtonKt (minified d1.w0_2); a = IconButton(onClick, modifier,
// enabled, colors, interactionSource, content): a clickable 40dp circle around the content.
package d1;

public final class w0_2 {
    private w0_2() {
    }

    public static void a(ww.a_2 onClick, u1.j modifier, boolean enabled, Object colors, Object interactionSource,
            ww.p_2 content, g1.q_2 composer, int changed, int defaults) {
        g1.u_2 c = composer.q(1142341286);
        boolean on = (defaults & 4) != 0 || enabled;
        u1.j m = ((defaults & 2) != 0 || modifier == null ? u1.j.a_2.l : modifier);
        m = i0.r1_2.g(m.f(new c0.Clickable(on, onClick, null)), 40f);
        long color = on ? Material.contentColor(c) : b2.d1_2.b(0.38f, Material.contentColor(c));
        Material.box(c, m, color, content);
        g1.f3_2 scope = c.V();
        if (scope != null) {
            scope.d = (cc, ch) -> {
                a(onClick, modifier, enabled, colors, interactionSource, content, (g1.q_2) cc, g1.g3_2.b(changed | 1),
                        defaults);
                return iw.z_2.a;
            };
        }
    }
}
