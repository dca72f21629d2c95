/*
 * Works out a long constraints value from an incoming one, a flexibility flag, a measure-dimension
 * code and a scale.
 */
package app.ui;

import q0.i2_2;

public final class ConstraintUtils {
    public static final long resolveLimit(long constraints, boolean isFlexible, int measureDimension, float scale) {
        // The limit stays Integer.MAX_VALUE unless r3.a_2.d(constraints) holds and either
        // isFlexible is true or measureDimension is 2, 4 or 5; then it comes from
        // r3.a_2.h(constraints).
        int limit = (!isFlexible && measureDimension != 2 && measureDimension != 4 && measureDimension != 5) || !r3.a_2.d(constraints) ? Integer.MAX_VALUE : r3.a_2.h(constraints);
        if (r3.a_2.j(constraints) != limit) {
            // Only when r3.a_2.j(constraints) differs from the limit is it recomputed through
            // cx.h_2.d with the scaled value.
            limit = cx.h_2.d(i2_2.a(scale), r3.a_2.j(constraints), limit);
        }
        return r3.a_2.a_3.b(0, limit, 0, r3.a_2.g(constraints));
    }
}
