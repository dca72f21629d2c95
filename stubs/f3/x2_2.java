// Stand-in for Compose's TextStyle (minified f3.x2_2): a = its SpanStyle part (b = fontSize);
// static a = copy$default(base, color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight,
// platformStyle, textAlign, mask) where a set mask bit keeps the base's value (bit 0 color, 1
// fontSize, 2 fontWeight, 5 fontFamily, 7 letterSpacing, 14 textAlign, 17 lineHeight, 19
// platformStyle). Colours are packed Color longs, sizes packed TextUnits.
package f3;

import java.util.Objects;

public final class x2_2 {
    public static final x2_2 DEFAULT = new x2_2(new Span(b2.d1_2.g, r3.q_2.UNSPECIFIED, null, null,
            r3.q_2.UNSPECIFIED), r3.q_2.UNSPECIFIED, null, null);

    public static final class Span {
        public final long a;
        public final long b;
        public final j3.o_2 fontWeight;
        public final j3.c_2 fontFamily;
        public final long letterSpacing;

        public Span(long color, long fontSize, j3.o_2 fontWeight, j3.c_2 fontFamily, long letterSpacing) {
            this.a = color;
            this.b = fontSize;
            this.fontWeight = fontWeight;
            this.fontFamily = fontFamily;
            this.letterSpacing = letterSpacing;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Span)) {
                return false;
            }
            Span s = (Span) o;
            return s.a == a && s.b == b && Objects.equals(s.fontWeight, fontWeight)
                    && Objects.equals(s.fontFamily, fontFamily) && s.letterSpacing == letterSpacing;
        }

        @Override
        public int hashCode() {
            return Objects.hash(a, b, fontWeight, fontFamily, letterSpacing);
        }
    }

    public final Span a;
    public final long lineHeight;
    public final y_2 platformStyle;
    public final q3.h_2 textAlign;

    public x2_2(Span span, long lineHeight, y_2 platformStyle, q3.h_2 textAlign) {
        this.a = span;
        this.lineHeight = lineHeight;
        this.platformStyle = platformStyle;
        this.textAlign = textAlign;
    }

    /** A style of the given size (sp), line height (sp) and weight. */
    public static x2_2 of(float fontSizeSp, float lineHeightSp, j3.o_2 weight) {
        return new x2_2(new Span(b2.d1_2.g, r3.r_2.e(fontSizeSp, r3.q_2.SP), weight, null, r3.q_2.UNSPECIFIED),
                r3.r_2.e(lineHeightSp, r3.q_2.SP), null, null);
    }

    public static x2_2 a(x2_2 base, long color, long fontSize, j3.o_2 fontWeight, j3.c_2 fontFamily,
            long letterSpacing, long lineHeight, y_2 platformStyle, q3.h_2 textAlign, int mask) {
        // A null base falls back to DEFAULT here, where Compose would throw.
        x2_2 b = base != null ? base : DEFAULT;
        Span s = b.a;
        // Compose's copy also takes font style, decoration, shadow, indent and more; this stub has
        // no such fields, so only these eight properties are carried over.
        Span span = new Span((mask & 1) != 0 ? s.a : color, (mask & 2) != 0 ? s.b : fontSize,
                (mask & 4) != 0 ? s.fontWeight : fontWeight, (mask & 0x20) != 0 ? s.fontFamily : fontFamily,
                (mask & 0x80) != 0 ? s.letterSpacing : letterSpacing);
        return new x2_2(span, (mask & 0x20000) != 0 ? b.lineHeight : lineHeight,
                (mask & 0x80000) != 0 ? b.platformStyle : platformStyle, (mask & 0x4000) != 0 ? b.textAlign : textAlign);
    }

    /** getColor */
    public long b() {
        return a.a;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof x2_2)) {
            return false;
        }
        x2_2 t = (x2_2) o;
        return t.a.equals(a) && t.lineHeight == lineHeight && Objects.equals(t.platformStyle, platformStyle)
                && Objects.equals(t.textAlign == null ? null : t.textAlign.a, textAlign == null ? null : textAlign.a);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, lineHeight);
    }
}
