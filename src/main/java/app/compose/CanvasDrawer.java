/*
 * Draws into the draw scope passed to b, sized from its width alone: the track and thumb colours
 * at radius and at radius less the stroke width, then the highlight brush between paired calls to
 * e when a brush is set and insetSize is positive, then, if showHighlight is set, a
 * highlight-coloured R0 call starting at -90 degrees. The progress and alpha delegates are read
 * inside b, so each draw uses their current values.
 */
package app.compose;

import a2.d_2;

import b2.q0_2;

import app.graphics.y_2;

import g1.w4_2;

import h2.r0_2;

import iw.z_2;

import ww.l_2;

import x.p0_2;

public final class CanvasDrawer implements l_2 {
    public final w4_2 $alpha$delegate;
    public final float $gap;
    public final float $height;
    public final r0_2 $highlightBrush;
    public final long $highlightColor;
    public final float $padding;
    public final w4_2 $progress$delegate;
    public final boolean $showHighlight;
    public final float $strokeWidth;
    public final long $thumbColor;
    public final long $trackColor;

    public CanvasDrawer(
        float strokeWidth,
        float gap,
        float height,
        float padding,
        long track,
        long thumb,
        r0_2 painter,
        boolean showHighlight,
        p0_2.a_2 progress,
        long highlightColor,
        w4_2 alpha
    ) {
        this.$strokeWidth = strokeWidth;
        this.$gap = gap;
        this.$height = height;
        this.$padding = padding;
        this.$trackColor = track;
        this.$thumbColor = thumb;
        this.$highlightBrush = painter;
        this.$showHighlight = showHighlight;
        this.$progress$delegate = progress;
        this.$highlightColor = highlightColor;
        this.$alpha$delegate = alpha;
    }

    @Override
    public final Object b(Object scope) {
        d2.e_2 drawScope = (d2.e_2) scope;
        // Only the high half of c() is read, so the y half never affects the layout; cx packs
        // radius into both halves.
        float width = Float.intBitsToFloat((int) (drawScope.c() >> 32));
        float radius = width / 2.0f;
        // Offsets and sizes are two floats packed into one long: x in the high bits, y in the low bits.
        long cx = (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL;
        // Each size input goes through Q0 before use, and all arithmetic below works on those
        // results rather than on the stored values.
        float dpToPx = drawScope.Q0(this.$strokeWidth);
        float $gap2 = drawScope.Q0(this.$gap);
        float $size2 = drawScope.Q0(this.$height);
        float dpToPx2 = drawScope.Q0(this.$padding);
        d2.e_2.v1(drawScope, this.$trackColor, radius, 0L, null, 124);
        d2.e_2.v1(drawScope, this.$thumbColor, radius - dpToPx, 0L, null, 124);
        // Worked example with Q0 results of stroke 4, gap 2, height 8 and padding 6, and a width
        // of 100: diameter = 4 + 2 + 4 = 10, clipRadius = 10 + 4 + 6 = 20, insetSize = 100 - 40 =
        // 60.
        float diameter = ($size2 / 2.0f) + $gap2 + dpToPx;
        float clipRadius = (diameter + ($size2 / 2.0f)) + dpToPx2;
        float insetSize = width - 2.0f * clipRadius;
        // Once clipRadius reaches half the width, insetSize is zero or negative and the brush step
        // is skipped, just as it is for a null brush.
        if (insetSize > 0.0f) {
            if (this.$highlightBrush != null) {
                long insetOffset = (long) Float.floatToRawIntBits(insetSize) << 32
                    | Float.floatToRawIntBits(insetSize) & 0xffffffffL;
                d2.a_2.b holder = drawScope.V0();
                holder.a.e(clipRadius, clipRadius, clipRadius, clipRadius);
                // The finally block repeats the e call with all four values negated, and it runs
                // even if g throws.
                try {
                    this.$highlightBrush.g(drawScope, insetOffset, 1.0f, new q0_2(this.$highlightColor, 5));
                } finally {
                    holder = drawScope.V0();
                    holder.a.e(
                        -clipRadius,
                        -clipRadius,
                        -clipRadius,
                        -clipRadius
                    );
                }
            }
        }
        if (this.$showHighlight) {
            // Continuing the example, angleRadius = 50 - 10 = 40 and arcDiameter = 80, which is
            // packed into both halves of R0's size argument.
            float angleRadius = radius - diameter;
            float arcDiameter = angleRadius * 2.0f;
            long sweepOffset = (long) Float.floatToRawIntBits(angleRadius) << 32
                | Float.floatToRawIntBits(angleRadius) & 0xffffffffL;
            long arcCx = d_2.f(cx, sweepOffset);
            float rotation = ((Number) this.$progress$delegate.getValue()).floatValue();
            long size = drawScope.o1();
            // The value that holder1.d() returns before the try is passed to y_2.a in the finally
            // block, even if f or R0 throws.
            d2.a_2.b holder1 = drawScope.V0();
            long arcSize = holder1.d();
            holder1.a().h();
            try {
                holder1.a.f(
                    rotation,
                    size
                );
                drawScope.R0(
                    this.$highlightColor,
                    -90.0f,
                    ((Number) this.$alpha$delegate.getValue()).floatValue(),
                    arcCx,
                    (long) Float.floatToRawIntBits(arcDiameter) << 32
                        | Float.floatToRawIntBits(arcDiameter) & 0xffffffffL,
                    new d2.h_2($size2, 0.0f, 1, 0, 26)
                );
            } finally {
                y_2.a(holder1, arcSize);
            }
        }
        return z_2.a;
    }
}
