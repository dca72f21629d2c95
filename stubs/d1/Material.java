// Shared pieces of the material3 stand-ins (Text, Surface, Button ...): a box with a content colour
// and a text layout node.
package d1;

import java.util.Collections;

import androidx.compose.ui.node.d_2;
import g1.q_2;
import g1.u_2;
import s2.g1_2;

final class Material {
    private Material() {
    }

    static long contentColor(q_2 composer) {
        return (Long) composer.g(t_2.CONTENT_COLOR);
    }

    /** A box (children stacked, minimum size passed on) under a content colour. */
    static void box(q_2 composer, u1.j modifier, long contentColor, ww.p_2 content) {
        u_2 c = (u_2) composer;
        d_2.layout(c, i0.i_2.d(u1.d_2.a_2.a, true), modifier, content == null ? null : (cc, ch) -> {
            u_2 inner = (u_2) cc;
            inner.startProviders(Collections.singletonMap(t_2.CONTENT_COLOR, contentColor));
            content.m(inner, 0);
            inner.endProviders();
            return iw.z_2.a;
        });
    }

    /** A node that lays out and draws text (BasicText); inline content (or null) becomes its children. */
    static void text(q_2 composer, CharSequence text, u1.j modifier, long color, long fontSize, q3.h_2 align,
            long lineHeight, int maxLines, f3.x2_2 style, ww.p_2 inline) {
        f3.x2_2 base = style != null ? style : f3.x2_2.DEFAULT;
        long resolvedColor = color != b2.d1_2.g ? color : base.b() != b2.d1_2.g ? base.b() : contentColor(composer);
        f3.x2_2 resolved = f3.x2_2.a(base, resolvedColor, fontSize, null, null, 0L, lineHeight, null, align,
                0x80 | 0x20 | 0x4 | 0x80000 | ((fontSize & r3.q_2.TYPE_MASK) == 0 ? 2 : 0)
                        | ((lineHeight & r3.q_2.TYPE_MASK) == 0 ? 0x20000 : 0) | (align == null ? 0x4000 : 0));
        f3.m_2[] laidOut = new f3.m_2[1];
        s2.k0_2 policy = (scope, measurables, constraints) -> {
            f3.m_2 p = new f3.m_2(text, resolved, r3.a_2.h(constraints), scope, maxLines);
            laidOut[0] = p;
            long size = r3.a_2.constrain(constraints,
                    ((long) (int) Math.ceil(p.width()) << 32) | ((int) Math.ceil(p.d()) & 0xffffffffL));
            g1_2[] inlines = new g1_2[measurables.size()];
            for (int i = 0; i < inlines.length; i++) {
                inlines[i] = measurables.get(i).H(r3.a_2.loose(constraints));
            }
            return scope.S((int) (size >> 32), (int) size, null, s -> {
                for (g1_2 child : inlines) {
                    place((g1_2.a_2) s, child, 0, 0);
                }
                return iw.z_2.a;
            });
        };
        u1.j draw = (d_2.DrawElement) (scope, content) -> {
            if (laidOut[0] != null) {
                laidOut[0].draw(scope.l.c.nativeCanvas());
            }
            content.run();
        };
        d_2.layout(composer, policy, modifier.f(draw), inline);
    }

    /** Places one measured child at the given offset inside a layout of the given size. */
    static void place(g1_2.a_2 scope, g1_2 placeable, int x, int y) {
        if (placeable != null) {
            g1_2.a_2.z(scope, placeable, x, y);
        }
    }
}
