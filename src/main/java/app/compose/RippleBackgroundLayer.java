/*
 * Holds the arguments of one ProgressIndicatorKt.DrawSweepIndicator call and makes it from m: the
 * stored changed value goes first, then the ten other stored inputs in constructor order, then the
 * composer and g3_2.b applied to the stored defaults with bit 0 set.
 */
package app.compose;

import g1.g3_2;
import g1.q_2;

import iw.z_2;

import ww.p_2;

public final class RippleBackgroundLayer implements p_2 {
    public final float $blurSize;
    public final long $centerColor;
    public final long $edgeColor;
    public final boolean $enabled;
    public final float $gap;
    public final float $maxSize;
    public final float $minSize;
    public final float $strokeWidth;
    public final long $track;
    public final boolean $visible;
    /**
     * This value becomes DrawSweepIndicator's first argument, not its trailing flags.
     */
    public final int $$changed;
    /**
     * Worked example: defaults 4 gives 4 | 1 = 5 for g3_2.b, and defaults 5 also gives 5, since
     * bit 0 ends up set either way.
     */
    public final int $$default;
    public RippleBackgroundLayer(
        int changed,
        boolean enabled,
        float gap,
        boolean visible,
        long centerColor,
        long edgeColor,
        long track,
        float maxSize,
        float minSize,
        float strokeWidth,
        float blurSize,
        int defaults
    ) {
        this.$$changed = changed;
        this.$enabled = enabled;
        this.$gap = gap;
        this.$visible = visible;
        this.$centerColor = centerColor;
        this.$edgeColor = edgeColor;
        this.$track = track;
        this.$maxSize = maxSize;
        this.$minSize = minSize;
        this.$strokeWidth = strokeWidth;
        this.$blurSize = blurSize;
        this.$$default = defaults;
    }

    @Override
    public final Object m(Object composerArg, Object changedArg) {
        q_2 composer = (q_2) composerArg;
        ((Integer) changedArg).intValue();
        // The changed value that m receives is unboxed and discarded; only the stored defaults
        // shape the trailing flags.
        int changed = g3_2.b(this.$$default | 1);
        ProgressIndicatorKt.DrawSweepIndicator(
            this.$$changed,
            this.$enabled,
            this.$gap,
            this.$visible,
            this.$centerColor,
            this.$edgeColor,
            this.$track,
            this.$maxSize,
            this.$minSize,
            this.$strokeWidth,
            this.$blurSize,
            composer,
            changed
        );
        return z_2.a;
    }
}
