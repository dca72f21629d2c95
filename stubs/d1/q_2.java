// Stand-in for Compose material3's ColorScheme (minified d1.q_2): the 36 colour roles in the order
// of f1.f_2 (a = primary, b = onPrimary ... n = background, q = onSurface, s = onSurfaceVariant,
// w = error, A = outline ...), packed Color longs; W caches the default text button colours.
package d1;

public final class q_2 {
    public final long a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t, u, v, w, x, y, z, A, B, C, D, E, F,
            G, H, I, J;
    public a_2 W;

    public q_2(long... colors) {
        if (colors.length != 36) {
            throw new IllegalArgumentException("a ColorScheme has 36 colours, got " + colors.length);
        }
        a = colors[0]; b = colors[1]; c = colors[2]; d = colors[3]; e = colors[4]; f = colors[5];
        g = colors[6]; h = colors[7]; i = colors[8]; j = colors[9]; k = colors[10]; l = colors[11];
        m = colors[12]; n = colors[13]; o = colors[14]; p = colors[15]; q = colors[16]; r = colors[17];
        s = colors[18]; t = colors[19]; u = colors[20]; v = colors[21]; w = colors[22]; x = colors[23];
        y = colors[24]; z = colors[25]; A = colors[26]; B = colors[27]; C = colors[28]; D = colors[29];
        E = colors[30]; F = colors[31]; G = colors[32]; H = colors[33]; I = colors[34]; J = colors[35];
    }

    long[] all() {
        return new long[] {a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t, u, v, w, x, y, z, A, B, C, D,
            E, F, G, H, I, J};
    }
}
