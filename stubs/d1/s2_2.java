// Stand-in for Compose material3's ScaffoldKt (minified d1.s2_2); a = Scaffold(modifier, topBar,
// bottomBar, snackbarHost, floatingActionButton, fabPosition, containerColor, contentColor,
// contentWindowInsets, content). The bars are measured first; the content gets the rest as
// PaddingValues; the snackbar sits above the bottom bar and the button at the bottom end (or
// centre, position 1).
package d1;

import java.util.List;

import s2.g1_2;
import s2.j0_2;

public final class s2_2 {
    private s2_2() {
    }

    public static void a(u1.j modifier, ww.p_2 topBar, ww.p_2 bottomBar, ww.p_2 snackbarHost, ww.p_2 fab, int fabPosition,
            long containerColor, long contentColor, i0.g2_2 insets, ww.q_2 content, g1.q_2 composer, int changed) {
        g1.u_2 c = composer.q(-1219521777);
        ww.p_2 policy = (scopeArg, constraintsArg) -> {
            s2.w1_2 scope = (s2.w1_2) scopeArg;
            long cons = ((r3.a_2) constraintsArg).a;
            int width = r3.a_2.h(cons);
            int height = r3.a_2.g(cons);
            long loose = r3.a_2.loose(cons);
            g1_2 top = first(scope.E0("topBar", topBar), loose);
            g1_2 bottom = first(scope.E0("bottomBar", bottomBar), loose);
            g1_2 snack = first(scope.E0("snackbar", snackbarHost), loose);
            g1_2 button = first(scope.E0("fab", fab), loose);
            r3.o_2 ld = scope.getLayoutDirection();
            int topH = Math.max(top == null ? 0 : top.m, insets.d(scope));
            int bottomH = Math.max(bottom == null ? 0 : bottom.m, insets.b(scope));
            i0.f1_2 padding = new i0.f1_2(scope.C0(insets.c(scope, ld)), scope.C0(topH),
                    scope.C0(insets.a(scope, ld)), scope.C0(bottomH));
            List<j0_2> body = scope.E0("content", (cc, ch) -> {
                content.f(padding, cc, 0);
                return iw.z_2.a;
            });
            g1_2[] bodies = new g1_2[body.size()];
            for (int i = 0; i < bodies.length; i++) {
                bodies[i] = body.get(i).H(cons);
            }
            return scope.S(width, height, null, s -> {
                g1_2.a_2 ps = (g1_2.a_2) s;
                for (g1_2 b : bodies) {
                    Material.place(ps, b, 0, 0);
                }
                Material.place(ps, top, 0, 0);
                if (bottom != null) {
                    Material.place(ps, bottom, 0, height - bottom.m);
                }
                if (snack != null) {
                    // The snackbar is lifted only past the bottom bar or bottom inset; material3's
                    // Scaffold lifts it above a shown floating action button instead.
                    Material.place(ps, snack, (width - snack.l) / 2, height - bottomH - snack.m);
                }
                if (button != null) {
                    int x = fabPosition == 1 ? (width - button.l) / 2 : width - button.l - scope.h1(16f);
                    Material.place(ps, button, x, height - bottomH - button.m - scope.h1(16f));
                }
                return iw.z_2.a;
            });
        };
        Material.box(c, c0.n_2.b(modifier, containerColor, b2.f2_2.a), contentColor, (cc, ch) -> {
            s2.s1_2.b(i0.r1_2.c, policy, (g1.q_2) cc, 6, 0);
            return iw.z_2.a;
        });
        g1.f3_2 scope = c.V();
        if (scope != null) {
            scope.d = (cc, ch) -> {
                a(modifier, topBar, bottomBar, snackbarHost, fab, fabPosition, containerColor, contentColor, insets,
                        content, (g1.q_2) cc, g1.g3_2.b(changed | 1));
                return iw.z_2.a;
            };
        }
    }

    /**
     * Every measurable of a slot is measured, but only the first placeable is kept and placed;
     * material3's Scaffold places all of them.
     */
    private static g1_2 first(List<j0_2> measurables, long constraints) {
        g1_2 first = null;
        for (j0_2 m : measurables) {
            g1_2 p = m.H(constraints);
            if (first == null) {
                first = p;
            }
        }
        return first;
    }
}
