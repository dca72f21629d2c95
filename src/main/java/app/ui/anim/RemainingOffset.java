/*
 * Returns 1 − scaleProgress × factor − fadeProgress. For example, scale 0.5, factor 0.4 and fade
 * 0.2 give 1 − 0.2 − 0.2 = 0.6; the result can go below zero.
 */
package app.ui.anim;

import g1.w4_2;

public final class RemainingOffset implements ww.a_2 {
    public final float factor;
    public final w4_2 scaleProgress;
    public final w4_2 fadeProgress;

    public RemainingOffset(float factor, w4_2 scaleProgress, w4_2 fadeProgress) {
        this.factor = factor;
        this.scaleProgress = scaleProgress;
        this.fadeProgress = fadeProgress;
    }

    @Override
    public final Object a() {
        return Float.valueOf((1f - ((Number) this.scaleProgress.getValue()).floatValue() * this.factor) - ((Number) this.fadeProgress.getValue()).floatValue());
    }
}
