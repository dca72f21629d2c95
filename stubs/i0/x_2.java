// Stand-in for Compose's FillElement and the other size modifiers (minified i0.x_2): fractions of
// the incoming maximum (NaN = not filled) and fixed or bounded sizes in dp (NaN = unspecified).
package i0;

import androidx.compose.ui.node.d_2;

import s2.g1_2;
import s2.j0_2;
import s2.m0_2;

public final class x_2 implements d_2.LayoutElement, foundation.FillModifier {
    final float fillWidth;
    final float fillHeight;
    final float minWidth;
    final float maxWidth;
    final float minHeight;
    final float maxHeight;

    x_2(float fillWidth, float fillHeight, float minWidth, float maxWidth, float minHeight, float maxHeight) {
        this.fillWidth = fillWidth;
        this.fillHeight = fillHeight;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
    }

    static x_2 fill(float width, float height) {
        return new x_2(width, height, Float.NaN, Float.NaN, Float.NaN, Float.NaN);
    }

    static x_2 size(float minWidth, float maxWidth, float minHeight, float maxHeight) {
        return new x_2(Float.NaN, Float.NaN, minWidth, maxWidth, minHeight, maxHeight);
    }

    private static int[] range(r3.c_2 density, int min, int max, float fill, float lo, float hi) {
        if (!Float.isNaN(fill) && max != r3.a_2.INFINITY) {
            int v = Math.max(min, Math.min(max, Math.round(max * fill)));
            return new int[] {v, v};
        }
        int newMin = Float.isNaN(lo) ? min : Math.max(min, Math.min(max, density.h1(lo)));
        // When lo exceeds hi, both ends take lo (100 and 50 px give 100..100), where Compose's
        // size modifier caps the minimum at the maximum (50..50).
        int newMax = Float.isNaN(hi) ? max : Math.max(newMin, Math.min(max, density.h1(hi)));
        return new int[] {Math.min(newMin, newMax), newMax};
    }

    @Override
    public m0_2.Result measure(m0_2 scope, j0_2 measurable, long constraints) {
        int[] w = range(scope, r3.a_2.j(constraints), r3.a_2.h(constraints), fillWidth, minWidth, maxWidth);
        int[] h = range(scope, r3.a_2.i(constraints), r3.a_2.g(constraints), fillHeight, minHeight, maxHeight);
        g1_2 placeable = measurable.H(r3.b_2.a(w[0], w[1], h[0], h[1]));
        return scope.S(placeable.l, placeable.m, null, s -> {
            g1_2.a_2.z((g1_2.a_2) s, placeable, 0, 0);
            return iw.z_2.a;
        });
    }
}
