/*
 * Layer callback that reads pagerState's current value and passes a derived fraction to the layer
 * scope's l setter.
 */
package app.layout;

import b2.q1_2;

public final class PageAlphaLayerBlock implements ww.l_2 {
    public final x.c_2 pagerState;
    public final boolean reverseLayout;

    public PageAlphaLayerBlock(x.c_2 pagerState, boolean reverseLayout) {
        this.pagerState = pagerState;
        this.reverseLayout = reverseLayout;
    }

    @Override
    public final Object b(Object layerScope) {
        q1_2 layerScope2 = (q1_2) layerScope;
        float pageFraction = ((Number) pagerState.d()).floatValue();
        // Example: value 0.5 gives 0.5/0.75 ≈ 0.667 with reverseLayout, else 0.25; the clamp caps
        // values above 0.75 at 1.
        float alpha = reverseLayout
                ? cx.h_2.c(pageFraction / 0.75F, 0.0F, 1.0F)
                : pageFraction * pageFraction;
        layerScope2.l(alpha);
        return iw.z_2.a;
    }
}
