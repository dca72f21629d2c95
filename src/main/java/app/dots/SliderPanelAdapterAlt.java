/*
 * Replays ProgressIndicatorKt.ProgressIndicator with its ten stored arguments when invoked with a
 * composer, holding the same fields and passing them in the same order as SliderPanelAdapter.
 */
package app.dots;

import g1.g3_2;

import i0.f1_2;

public final class SliderPanelAdapterAlt implements ww.p_2 {

    public final k0.q0_2 listState;

    public final u1.j modifier;

    public final f1_2 contentPadding;

    public final long trackColor;

    public final float thumbWidth;

    public final float minTouchWidth;

    public final float thumbHeight;

    public final int itemCount;

    public final long thumbColor;

    public final int extraCount;

    public SliderPanelAdapterAlt(k0.q0_2 listState, u1.j modifier, f1_2 contentPadding, long trackColor, float thumbWidth, float minTouchWidth, float thumbHeight, int itemCount, long thumbColor, int extraCount, int defaults) {
        this.listState = listState;
        this.modifier = modifier;
        this.contentPadding = contentPadding;
        this.trackColor = trackColor;
        this.thumbWidth = thumbWidth;
        this.minTouchWidth = minTouchWidth;
        this.thumbHeight = thumbHeight;
        this.itemCount = itemCount;
        this.thumbColor = thumbColor;
        this.extraCount = extraCount;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        g1.q_2 composer = (g1.q_2) obj;
        ((Integer) obj2).intValue();
        // As in SliderPanelAdapter, the flags come from a plain 1 through g3_2.b, and no changed
        // or defaults mask from the original call is carried over.
        int flags = g3_2.b(1);
        ProgressIndicatorKt.ProgressIndicator(this.listState, this.modifier, this.contentPadding, this.trackColor, this.thumbWidth, this.minTouchWidth, this.thumbHeight, this.itemCount, this.thumbColor, this.extraCount, composer, flags);
        return iw.z_2.a;
    }
}
