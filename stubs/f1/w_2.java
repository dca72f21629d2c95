// Stand-in for Compose material3's TypographyTokens (minified f1.w_2), alphabetical: a..c body
// large/medium/small, d..f display, g..i headline, j..l label, m..o title (size/line height in sp).
package f1;

import f3.x2_2;
import j3.o_2;

public final class w_2 {
    public static final x2_2 a = x2_2.of(16, 24, o_2.m);
    public static final x2_2 b = x2_2.of(14, 20, o_2.m);
    public static final x2_2 c = x2_2.of(12, 16, o_2.m);
    public static final x2_2 d = x2_2.of(57, 64, o_2.m);
    public static final x2_2 e = x2_2.of(45, 52, o_2.m);
    public static final x2_2 f = x2_2.of(36, 44, o_2.m);
    public static final x2_2 g = x2_2.of(32, 40, o_2.m);
    public static final x2_2 h = x2_2.of(28, 36, o_2.m);
    public static final x2_2 i = x2_2.of(24, 32, o_2.m);
    public static final x2_2 j = x2_2.of(14, 20, o_2.q);
    public static final x2_2 k = x2_2.of(12, 16, o_2.q);
    public static final x2_2 l = x2_2.of(11, 16, o_2.q);
    public static final x2_2 m = x2_2.of(22, 28, o_2.m);
    public static final x2_2 n = x2_2.of(16, 24, o_2.q);
    public static final x2_2 o = x2_2.of(14, 20, o_2.q);

    private w_2() {
    }
}
