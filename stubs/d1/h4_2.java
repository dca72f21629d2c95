// Stand-in for Compose material3's Typography (minified d1.h4_2): the 15 text styles a..o (display
// large..small, headline, title, body, label, each large/medium/small). The 7-argument constructor
// takes titleMedium, bodyLarge, bodyMedium, bodySmall, labelLarge, labelSmall and a $default mask.
// It is a material.TextStyle (the tool-invented alias), whose color is bodyMedium.
package d1;

import f1.w_2;
import f3.x2_2;

public final class h4_2 extends material.TextStyle {
    public final x2_2 a, b, c, d, e, f, g, h, i, j, k, l, m, n, o;

    public h4_2() {
        this(w_2.n, w_2.a, w_2.b, w_2.c, w_2.j, w_2.l, 0x7fff);
    }

    public h4_2(x2_2 titleMedium, x2_2 bodyLarge, x2_2 bodyMedium, x2_2 bodySmall, x2_2 labelLarge,
            x2_2 labelSmall, int mask) {
        super((mask & 0x400) != 0 ? w_2.b : bodyMedium);
        a = w_2.d;
        b = w_2.e;
        c = w_2.f;
        d = w_2.g;
        e = w_2.h;
        f = w_2.i;
        g = w_2.m;
        h = (mask & 0x80) != 0 ? w_2.n : titleMedium;
        i = w_2.o;
        j = (mask & 0x200) != 0 ? w_2.a : bodyLarge;
        k = (mask & 0x400) != 0 ? w_2.b : bodyMedium;
        l = (mask & 0x800) != 0 ? w_2.c : bodySmall;
        m = (mask & 0x1000) != 0 ? w_2.j : labelLarge;
        n = w_2.k;
        o = (mask & 0x4000) != 0 ? w_2.l : labelSmall;
    }
}
