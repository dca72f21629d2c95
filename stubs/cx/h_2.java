// Stand-in for kotlin.ranges.RangesKt (minified cx.h_2: c = coerceIn(float), d = coerceIn(int)); hands on
// to kotlin-stdlib.
package cx;

import kotlin.ranges.RangesKt;

public final class h_2 {
    private h_2() {
    }

    public static float c(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int d(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
