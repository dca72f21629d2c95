// Stand-in for Compose foundation's PagerKt (minified m0.b0_2); a = HorizontalPager(state, modifier,
// contentPadding, pageSize, pageSpacing, verticalAlignment, flingBehavior, userScrollEnabled,
// reverseLayout, key, nestedScroll, pageContent (PagerScope, page, composer, changed), ...). Each page
// is composed at the full width and the current one is shown; the rest sit beside it.
package m0;

import androidx.compose.ui.node.d_2;
import s2.g1_2;

public final class b0_2 {
    private b0_2() {
    }

    /**
     * Unlike Compose's HorizontalPager, this stub ignores contentPadding, pageSize, flingBehavior,
     * userScrollEnabled, reverseLayout, key and nestedScroll, and no drag moves the pages.
     */
    public static void a(c_2 state, u1.j modifier, Object contentPadding, Object pageSize, float pageSpacing,
            androidx.compose.ui.Alignment.Vertical verticalAlignment, e0.h4_2 flingBehavior, boolean userScrollEnabled,
            Object reverseLayout, Object key, Object nestedScroll, ww.r_2 pageContent, g1.q_2 composer, int changed) {
        g1.u_2 c = composer.q(-1677736225);
        int count = state.getPageCount();
        s2.k0_2 policy = (scope, measurables, constraints) -> {
            int width = r3.a_2.h(constraints) == r3.a_2.INFINITY ? r3.a_2.j(constraints) : r3.a_2.h(constraints);
            long pageConstraints = r3.b_2.a(width, width, 0, r3.a_2.g(constraints));
            g1_2[] pages = new g1_2[measurables.size()];
            int height = r3.a_2.i(constraints);
            for (int i = 0; i < pages.length; i++) {
                pages[i] = measurables.get(i).H(pageConstraints);
                height = Math.max(height, pages[i].m);
            }
            int h = Math.min(height, r3.a_2.g(constraints));
            int spacing = scope.h1(pageSpacing);
            return scope.S(width, h, null, s -> {
                int current = state.getCurrentPage();
                for (int i = 0; i < pages.length; i++) {
                    // Compose also shifts the pages by the current offset fraction and mirrors
                    // them for right-to-left layout; this stub does neither.
                    int x = (i - current) * (width + spacing);
                    g1_2.a_2.z((g1_2.a_2) s, pages[i], x, verticalAlignment.align(pages[i].m, h));
                }
                return iw.z_2.a;
            });
        };
        d_2.layout(c, policy, modifier == null ? u1.j.a_2.l : modifier, (cc, ch) -> {
            g1.q_2 inner = (g1.q_2) cc;
            for (int page = 0; page < count; page++) {
                inner.L(page);
                pageContent.i(Scope.INSTANCE, page, inner, 0);
                inner.D();
            }
            return iw.z_2.a;
        });
        g1.f3_2 scope = c.V();
        if (scope != null) {
            scope.d = (cc, ch) -> {
                a(state, modifier, contentPadding, pageSize, pageSpacing, verticalAlignment, flingBehavior,
                        userScrollEnabled, reverseLayout, key, nestedScroll, pageContent, (g1.q_2) cc, g1.g3_2.b(changed | 1));
                return iw.z_2.a;
            };
        }
    }

    /** PagerScope */
    static final class Scope {
        static final Scope INSTANCE = new Scope();
    }
}
