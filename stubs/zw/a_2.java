// Stand-in for kotlin.math.MathKt (minified zw.a_2, a = roundToInt); hands on to kotlin-stdlib.
package zw;

import kotlin.math.MathKt;

public final class a_2 {
    private a_2() {
    }

    public static int a(float value) {
        return MathKt.roundToInt(value);
    }
}
