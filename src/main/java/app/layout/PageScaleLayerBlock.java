/*
 * Layer callback that writes one scale value to both the q and g setters of the layer scope, then
 * passes transformOrigin to i1.
 */
package app.layout;

import b2.q1_2;

public final class PageScaleLayerBlock implements ww.l_2 {
    public final x.c_2 pagerState;
    public final boolean reverseLayout;
    public final long transformOrigin;

    public PageScaleLayerBlock(x.c_2 pagerState, boolean reverseLayout, long transformOrigin) {
        this.pagerState = pagerState;
        this.reverseLayout = reverseLayout;
        this.transformOrigin = transformOrigin;
    }

    @Override
    public final Object b(Object layerScope) {
        q1_2 layerScope2 = (q1_2) layerScope;
        float floatValue = ((Number) pagerState.d()).floatValue();
        // Without reverseLayout the scale is fixed at 1.0, whatever pagerState holds.
        if (reverseLayout) {
            float f = floatValue - 1.0F;
            // Overshooting curve mapped into the 0.95..1.0 scale range
            float scaleValue = (((1 + 2.0F) * f + 2.0F) * (f * f) + 1.0F) * 0.05F + 0.95F;
            // Example: value 0 gives 0.95, 0.5 gives 1.125 × 0.05 + 0.95 ≈ 1.006, and 1 gives
            // exactly 1.0.
            layerScope2.q(scaleValue);
            layerScope2.g(scaleValue);
        } else {
            layerScope2.q(1.0F);
            layerScope2.g(1.0F);
        }
        layerScope2.i1(transformOrigin);
        return iw.z_2.a;
    }
}
