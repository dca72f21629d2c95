package widgets;

/**
 * A screen's layout: a material Scaffold over the background colour. Its arguments are the
 * Scaffold's; mask bits take their defaults (bars and button none, colours from the scheme, the
 * safe-drawing insets).
 */
public final class ScreenKt {
    private ScreenKt() {
    }

    public static void screenLayout(u1.j modifier, ww.p_2 topBar, ww.p_2 bottomBar, ww.p_2 snackbarHost, ww.p_2 fab,
            int fabPosition, long containerColor, long contentColor, i0.g2_2 insets, ww.q_2 content, g1.q_2 composer,
            int changed, int defaults) {
        g1.u_2 group = composer.q(1623357370);
        long container = (defaults & 64) != 0 ? ((d1.q_2) group.g(d1.t_2.a)).n : containerColor;
        d1.s2_2.a((defaults & 1) != 0 || modifier == null ? u1.j.a_2.l : modifier, topBar, bottomBar, snackbarHost, fab,
                fabPosition, container, (defaults & 128) != 0 ? d1.t_2.b(container, group) : contentColor,
                (defaults & 256) != 0 || insets == null ? i0.j2_2.a_2.c(group).l : insets, content, group, 0);
        g1.f3_2 scope = group.V();
        if (scope != null) {
            scope.d = (c, ch) -> {
                screenLayout(modifier, topBar, bottomBar, snackbarHost, fab, fabPosition, containerColor, contentColor, insets,
                        content, (g1.q_2) c, g1.g3_2.b(changed | 1), defaults);
                return iw.z_2.a;
            };
        }
    }
}
