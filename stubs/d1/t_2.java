// Stand-in for Compose material3's ColorSchemeKt (minified d1.t_2): a = LocalColorScheme (default:
// the baseline light scheme), b = contentColorFor(background), c = fromToken.
package d1;

import b2.d1_2;
import g1.x4_2;

public final class t_2 {
    public static final x4_2<q_2> a = new x4_2<>(t_2::light);
    /** LocalContentColor */
    public static final x4_2<Long> CONTENT_COLOR = new x4_2<>(() -> d1_2.b);

    private t_2() {
    }

    static q_2 light() {
        int[] argb = {
            0xFF6750A4, 0xFFFFFFFF, 0xFFEADDFF, 0xFF21005D, 0xFFD0BCFF, 0xFF625B71, 0xFFFFFFFF, 0xFFE8DEF8,
            0xFF1D192B, 0xFF7D5260, 0xFFFFFFFF, 0xFFFFD8E4, 0xFF31111D, 0xFFFEF7FF, 0xFF1D1B20, 0xFFFEF7FF,
            0xFF1D1B20, 0xFFE7E0EC, 0xFF49454F, 0xFF6750A4, 0xFF322F35, 0xFFF5EFF7, 0xFFB3261E, 0xFFFFFFFF,
            0xFFF9DEDC, 0xFF410E0B, 0xFF79747E, 0xFFCAC4D0, 0xFF000000, 0xFFFEF7FF, 0xFFF3EDF7, 0xFFECE6F0,
            0xFFE6E0E9, 0xFFF7F2FA, 0xFFFFFFFF, 0xFFDED8E1
        };
        long[] colors = new long[argb.length];
        for (int i = 0; i < argb.length; i++) {
            colors[i] = d1_2.of(argb[i]);
        }
        return new q_2(colors);
    }

    public static long c(q_2 scheme, f1.f_2 token) {
        return scheme.all()[token.ordinal()];
    }

    /** The "on" colour of a container colour of the scheme, else the current content colour. */
    public static long b(long background, g1.q_2 composer) {
        q_2 s = (q_2) composer.g(a);
        long[][] pairs = {
            {s.a, s.b}, {s.c, s.d}, {s.f, s.g}, {s.h, s.i}, {s.j, s.k}, {s.l, s.m}, {s.n, s.o}, {s.p, s.q},
            {s.r, s.s}, {s.u, s.v}, {s.w, s.x}, {s.y, s.z}, {s.D, s.q}, {s.E, s.q}, {s.F, s.q}, {s.G, s.q},
            {s.H, s.q}, {s.I, s.q}, {s.J, s.q}
        };
        for (long[] p : pairs) {
            if (p[0] == background) {
                return p[1];
            }
        }
        return (Long) composer.g(CONTENT_COLOR);
    }
}
