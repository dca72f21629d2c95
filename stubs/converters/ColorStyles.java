// Stand-in for Compose's TextStyle.copy$default under the tool-invented name converters.ColorStyles;
// merge hands on to f3.x2_2.a (a set mask bit keeps the base's value).
package converters;

import f3.x2_2;

public final class ColorStyles {
    private ColorStyles() {
    }

    public static x2_2 merge(x2_2 base, long color, long fontSize, j3.o_2 fontWeight, j3.c_2 fontFamily,
            long letterSpacing, long lineHeight, f3.y_2 platformStyle, q3.h_2 textAlign, int mask) {
        return x2_2.a(base, color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, platformStyle,
                textAlign, mask);
    }
}
