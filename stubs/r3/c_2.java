// Stand-in for Compose's Density (minified r3.c_2): getDensity, M0 = fontScale, Q0 = Dp.toPx,
// h1 = Dp.roundToPx, C0 = Int.toDp.
package r3;

public interface c_2 extends unit.Density {
    float getDensity();

    float M0();

    default float Q0(float dp) {
        return dp * getDensity();
    }

    default int h1(float dp) {
        float px = Q0(dp);
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }

    default float C0(int px) {
        return px / getDensity();
    }

    /** TextUnit (sp) to pixels. */
    default float spToPx(long textUnit) {
        return q_2.c(textUnit) * getDensity() * ((textUnit & q_2.TYPE_MASK) == q_2.SP ? M0() : 1f);
    }

    @Override
    default float toDp(int px) {
        return C0(px);
    }

    @Override
    default int roundToPx(float dp) {
        return h1(dp);
    }
}
