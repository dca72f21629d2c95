/*
 * Composable body for the inline dot. It composes a full-size box whose drawing runs
 * CircleDrawLambda, and keeps that lambda in the composer until the color or width changes.
 */
package app.dots;

import i0.r1_2;
import i0.u1_2;

public final class DotColorLambda implements ww.q_2 {
    public final long colorValue;
    public final float strokeWidth;

    public DotColorLambda(float strokeWidth, long colorValue) {
        this.colorValue = colorValue;
        this.strokeWidth = strokeWidth;
    }

    @Override
    public final Object f(Object text, Object composerArg, Object changedArg) {
        g1.q_2 composer = (g1.q_2) composerArg;
        int changed = (Integer) changedArg;
        // C decides from bit 0 and the two low changed bits whether to compose; when it returns
        // false, v() skips the group.
        if (composer.C(changed & 1, (changed & 0x11) != 16)) {
            i0.x_2 fillMaxSize = r1_2.c;
            long color = this.colorValue;
            boolean colorChanged = composer.k(color);
            float width = this.strokeWidth;
            boolean anyChanged = colorChanged | composer.i(width);
            // A new CircleDrawLambda is made only when color or width differs from the stored
            // value or the slot still holds the empty sentinel; otherwise the cached one is
            // reused.
            Object drawBlock = composer.h();
            if (anyChanged || drawBlock == g1.q_2.a_2.a) {
                drawBlock = new CircleDrawLambda(width, color);
                composer.E(drawBlock);
            }
            u1_2.a(composer, y1.k_2.a(fillMaxSize, (ww.l_2) drawBlock));
        } else {
            composer.v();
        }
        return iw.z_2.a;
    }
}
