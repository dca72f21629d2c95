// Stand-in for Compose material3's IconKt (minified d1.z0_2); a = Icon(painter, contentDescription,
// modifier, tint, ...): the painter drawn at its size (24dp when it has none), tinted (mask bit 8:
// tint = LocalContentColor; Unspecified = no tint).
package d1;

import androidx.compose.ui.node.d_2;

public final class z0_2 {
    private z0_2() {
    }

    public static void a(g2.c_2 painter, String contentDescription, u1.j modifier, long tint, g1.q_2 composer,
            int changed, int defaults) {
        g1.u_2 c = composer.q(-2142239481);
        long color = (defaults & 8) != 0 ? Material.contentColor(c) : tint;
        s2.k0_2 policy = (scope, measurables, constraints) -> {
            long intrinsic = painter.intrinsicSize();
            float w = a2.d_2.x(intrinsic);
            float h = a2.d_2.y(intrinsic);
            int side = scope.h1(24f);
            long size = r3.a_2.constrain(constraints, ((long) (Float.isNaN(w) ? side : (int) w) << 32)
                    | ((Float.isNaN(h) ? side : (int) h) & 0xffffffffL));
            return scope.S((int) (size >> 32), (int) size, null, null);
        };
        u1.j draw = (d_2.DrawElement) (scope, content) -> {
            painter.g(scope, scope.c(), 1f, color == b2.d1_2.g ? null : new b2.q0_2(color, 5));
            content.run();
        };
        d_2.layout(c, policy, ((defaults & 4) != 0 || modifier == null ? u1.j.a_2.l : modifier).f(draw), null);
        g1.f3_2 scope = c.V();
        if (scope != null) {
            scope.d = (cc, ch) -> {
                a(painter, contentDescription, modifier, tint, (g1.q_2) cc, g1.g3_2.b(changed | 1), defaults);
                return iw.z_2.a;
            };
        }
    }
}
