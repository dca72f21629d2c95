/*
 * Fills the draw scope with color through d2.e_2.u0 at alpha (1 − progress) × maxAlpha. For
 * example, progress 0.25 and maxAlpha 0.8 give 0.6, and progress 1 gives a fully transparent fill.
 */
package app.ui.anim;

import g1.w4_2;

public final class FadeDrawer implements ww.l_2 {
    public final long color;
    public final float maxAlpha;
    public final w4_2 progress;

    public FadeDrawer(long color, float maxAlpha, w4_2 progress) {
        this.color = color;
        this.maxAlpha = maxAlpha;
        this.progress = progress;
    }

    @Override
    public final Object b(Object object) {
        d2.e_2 drawScope = (d2.e_2) object;
        float alpha = (1.0F - ((Number) this.progress.getValue()).floatValue()) * this.maxAlpha;
        d2.e_2.u0(drawScope, this.color, 0L, alpha, null, 118);
        return iw.z_2.a;
    }
}
