// Stand-in for Compose's TextStyleKt (minified f3.y2_2); b = resolveDefaults(style, direction):
// unspecified values become 14sp, black, normal weight, the default family.
package f3;

public final class y2_2 {
    private y2_2() {
    }

    public static x2_2 b(x2_2 style, r3.o_2 layoutDirection) {
        x2_2.Span s = style.a;
        long size = (s.b & r3.q_2.TYPE_MASK) == 0 ? r3.r_2.d(14) : s.b;
        long color = s.a == b2.d1_2.g ? b2.d1_2.b : s.a;
        x2_2.Span span = new x2_2.Span(color, size, s.fontWeight != null ? s.fontWeight : j3.o_2.m,
                s.fontFamily != null ? s.fontFamily : j3.e_2.l, s.letterSpacing);
        return new x2_2(span, style.lineHeight, style.platformStyle,
                style.textAlign != null ? style.textAlign : new q3.h_2(5));
    }
}
