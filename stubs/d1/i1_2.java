// Stand-in for Compose material3's MaterialThemeKt (minified d1.i1_2); b = MaterialTheme(colorScheme,
// shapes, typography, content): provides the scheme and typography to the content.
package d1;

import java.util.HashMap;

public final class i1_2 {
    private i1_2() {
    }

    public static void b(q_2 colorScheme, Object shapes, h4_2 typography, o1.i_2 content, g1.q_2 composer, int changed) {
        g1.u_2 c = composer.q(-2127166334);
        HashMap<g1.x4_2<?>, Object> values = new HashMap<>();
        values.put(t_2.a, colorScheme != null ? colorScheme : c.g(t_2.a));
        values.put(j4_2.a, typography != null ? typography : c.g(j4_2.a));
        c.startProviders(values);
        content.m(c, (changed >> 9) & 14);
        c.endProviders();
        g1.f3_2 scope = c.V();
        if (scope != null) {
            scope.d = (cc, ch) -> {
                b(colorScheme, shapes, typography, content, (g1.q_2) cc, g1.g3_2.b(changed | 1));
                return iw.z_2.a;
            };
        }
    }
}
