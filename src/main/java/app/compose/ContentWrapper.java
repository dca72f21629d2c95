/*
 * Holds the arguments for one ProgressIndicatorKt.VisibilityIndicator call and makes that call
 * from m, passing the stored fields together with the composer that m receives.
 */
package app.compose;

import g1.g3_2;
import g1.q_2;

import iw.z_2;

import ww.p_2;

public final class ContentWrapper implements p_2 {
    public final u1.j $style1;
    public final long $style2;
    public final long $style3;
    public final long $style4;
    public final float $strokeWidth;
    public final boolean animate;
    public final int gap;
    public final boolean visible;

    // The trailing int parameter is accepted but not used.
    public ContentWrapper(
        int gap,
        float strokeWidth,
        boolean animate,
        boolean visible,
        u1.j style1,
        long style2,
        long style3,
        long style4,
        int unusedFlags
    ) {
        this.gap = gap;
        this.$strokeWidth = strokeWidth;
        this.animate = animate;
        this.visible = visible;
        this.$style1 = style1;
        this.$style2 = style2;
        this.$style3 = style3;
        this.$style4 = style4;
    }

    @Override
    public final Object m(Object composerArg, Object changedArg) {
        q_2 composer = (q_2) composerArg;
        ((Integer) changedArg).intValue();
        // The incoming changed value is unboxed and dropped; the flags forwarded are always
        // g3_2.b(1), whatever the caller passed.
        int changed = g3_2.b(1);
        // Arguments go in constructor order; the three longs and the two booleans share types, so
        // swapping any such pair would still compile.
        ProgressIndicatorKt.VisibilityIndicator(
            this.gap,
            this.$strokeWidth,
            this.animate,
            this.visible,
            this.$style1,
            this.$style2,
            this.$style3,
            this.$style4,
            composer,
            changed
        );
        return z_2.a;
    }
}
