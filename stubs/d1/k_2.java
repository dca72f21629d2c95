// Stand-in for Compose material3's ButtonKt (minified d1.k_2): c = TextButton$default and b =
// OutlinedButton (onClick, modifier, enabled, shape, colors, border, [contentPadding,] content):
// a clickable surface that lays the content out in a row. Default colours come from the scheme.
package d1;

public final class k_2 {
    private k_2() {
    }

    public static void c(ww.a_2 onClick, u1.j modifier, boolean enabled, b2.j2_2 shape, a_2 colors, c0.b0_2 border,
            ww.q_2 content, g1.q_2 composer, int changed, int defaults) {
        g1.u_2 c = composer.q(-1530130733);
        q_2 scheme = (q_2) c.g(t_2.a);
        button(c, onClick, (defaults & 2) != 0 || modifier == null ? u1.j.a_2.l : modifier,
                (defaults & 4) != 0 || enabled, (defaults & 8) != 0 || shape == null ? p0.f_2.a : shape,
                (defaults & 0x10) != 0 || colors == null ? new a_2(b2.d1_2.f, scheme.a, b2.d1_2.f, b2.d1_2.b(0.38f, scheme.q))
                        : colors, (defaults & 0x40) != 0 ? null : border, content);
        g1.f3_2 scope = c.V();
        if (scope != null) {
            scope.d = (cc, ch) -> {
                c(onClick, modifier, enabled, shape, colors, border, content, (g1.q_2) cc, g1.g3_2.b(changed | 1), defaults);
                return iw.z_2.a;
            };
        }
    }

    public static void b(ww.a_2 onClick, u1.j modifier, boolean enabled, b2.j2_2 shape, a_2 colors, c0.b0_2 border,
            i0.d1_2 contentPadding, ww.q_2 content, g1.q_2 composer, int changed) {
        g1.u_2 c = composer.q(-1811526441);
        q_2 scheme = (q_2) c.g(t_2.a);
        // The contentPadding argument is ignored: both buttons are padded with b_2.a, the
        // text-button padding, unlike material3's OutlinedButton, which applies the padding it is
        // given.
        button(c, onClick, modifier == null ? u1.j.a_2.l : modifier, enabled, shape == null ? p0.f_2.a : shape,
                colors != null ? colors : new a_2(b2.d1_2.f, scheme.a, b2.d1_2.f, b2.d1_2.b(0.38f, scheme.q)), border,
                content);
        g1.f3_2 scope = c.V();
        if (scope != null) {
            scope.d = (cc, ch) -> {
                b(onClick, modifier, enabled, shape, colors, border, contentPadding, content, (g1.q_2) cc,
                        g1.g3_2.b(changed | 1));
                return iw.z_2.a;
            };
        }
    }

    static void button(g1.u_2 c, ww.a_2 onClick, u1.j modifier, boolean enabled, b2.j2_2 shape, a_2 colors,
            c0.b0_2 border, ww.q_2 content) {
        long container = enabled ? colors.a : colors.c;
        long onContainer = enabled ? colors.b : colors.d;
        u1.j m = c0.n_2.b(modifier.f(new c0.Clickable(enabled, onClick, null)), container, shape);
        // Only a solid-colour border brush is drawn, and it is stroked as the rectangle around the
        // shape's outline, not along the shape as material3 draws a BorderStroke; any other brush
        // gives no border.
        if (border != null && border.b instanceof b2.m2_2) {
            long borderColor = ((b2.m2_2) border.b).a;
            m = m.f((androidx.compose.ui.node.d_2.DrawElement) (scope, inner) -> {
                inner.run();
                android.graphics.Paint p = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
                p.setStyle(android.graphics.Paint.Style.STROKE);
                p.setStrokeWidth(scope.Q0(border.a));
                p.setColor(b2.f1_2.g(borderColor));
                a2.f_2 r = shape.a(scope.c(), scope.getLayoutDirection(), scope).bounds();
                scope.l.c.nativeCanvas().drawRect(r.a, r.b, r.c, r.d, p);
            });
        }
        u1.j padded = i0.b1_2.c(m, b_2.a);
        Material.box(c, padded, onContainer, (cc, ch) -> {
            androidx.compose.ui.node.d_2.layout((g1.q_2) cc, i0.l1_2.a(i0.d_2.a, u1.d_2.a_2.k, (g1.q_2) cc, 0),
                    u1.j.a_2.l, (rc, rch) -> {
                        content.f(RowScope.INSTANCE, rc, 6);
                        return iw.z_2.a;
                    });
            return iw.z_2.a;
        });
    }

    /** RowScopeInstance */
    static final class RowScope implements i0.o1_2 {
        static final RowScope INSTANCE = new RowScope();
    }
}
