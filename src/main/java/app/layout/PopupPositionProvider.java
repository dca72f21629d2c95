/*
 * Places a popup relative to a rectangle and keeps the result inside anchorBounds, inset by
 * spacing. calculatePosition first tries the requested horizontal and vertical alignments; when an
 * alignment does not fit, it switches to a fallback and then clamps the result. The first result
 * is stored in popupX (as a centre) and popupY, and later calls only re-centre and re-clamp it.
 * The fits and align helpers serve that first pass.
 */
package app.layout;

import failures.Failures;

import popup.PopupPositioner;

public final class PopupPositionProvider implements PopupPositioner {

    public final HorizontalAlignment horizontalAlignment;
    public final VerticalAlignment verticalAlignment;
    public final long offset;
    public final unit.Density density;
    public final unit.PixelRect anchorBounds;
    public final float spacing;
    public final unit.LayoutDirection layoutDirection;

    /**
     * These fields persist between calls: popupX holds the popup's horizontal centre and popupY
     * its top, both fixed by the first calculatePosition call.
     */
    public boolean calculated;
    public int popupX;
    public int popupY;

    public PopupPositionProvider(HorizontalAlignment horizontalAlignment, VerticalAlignment verticalAlignment, long offset, unit.Density density, unit.PixelRect anchorBounds, float spacing, unit.LayoutDirection layoutDirection) {
        this.horizontalAlignment = horizontalAlignment;
        this.verticalAlignment = verticalAlignment;
        this.offset = offset;
        this.density = density;
        this.anchorBounds = anchorBounds;
        this.spacing = spacing;
        this.layoutDirection = layoutDirection;
    }

    /**
     * Ordinals 0 and 1 place the popup outside the anchor, 2 and 4 align it to an inner edge, and
     * 3 centres it; RTL swaps the sides. Centre example: anchor 100..300 with size 51 gives 100 +
     * 100 - 25 = 175, using integer division.
     */
    public final int alignHorizontally(HorizontalAlignment horizontalAlignment, unit.PixelRect anchor, int size) {
        boolean ltr = this.layoutDirection == unit.LayoutDirection.Ltr;
        int ordinal = horizontalAlignment.ordinal();
        if (ordinal == 0) {
            return ltr ? anchor.left - size : anchor.right;
        } else if (ordinal == 1) {
            return ltr ? anchor.right : anchor.left - size;
        } else if (ordinal == 2) {
            return ltr ? anchor.left : anchor.right - size;
        } else if (ordinal == 3) {
            int left = anchor.left;
            return (left + ((anchor.right - left) / 2)) - (size / 2);
        } else if (ordinal == 4) {
            return ltr ? anchor.right - size : anchor.left;
        } else {
            Failures.noWhenBranchMatched();
            return 0;
        }
    }

    /**
     * The same ordinal scheme applies vertically with no direction mirroring: 0 above, 1 below, 2
     * top edge, 3 centred by anchor.height(), 4 bottom edge.
     */
    public static int alignVertically(VerticalAlignment verticalAlignment, unit.PixelRect anchor, int size) {
        int ordinal = verticalAlignment.ordinal();
        if (ordinal == 0) {
            return anchor.top - size;
        } else if (ordinal == 1) {
            return anchor.bottom;
        } else if (ordinal == 2) {
            return anchor.top;
        } else if (ordinal == 3) {
            int top = anchor.top;
            return (top + (anchor.height() / 2)) - (size / 2);
        } else if (ordinal == 4) {
            return anchor.bottom - size;
        } else {
            Failures.noWhenBranchMatched();
            return 0;
        }
    }

    /**
     * Adds the x half of offset (high 32 bits) and tests against the raw bounds edges, not the
     * spacing-inset limits used for clamping.
     */
    public final boolean fitsHorizontally(HorizontalAlignment horizontalAlignment, unit.PixelRect anchor, int size, unit.PixelRect bounds) {
        int x = alignHorizontally(horizontalAlignment, anchor, size) + ((int) (this.offset >> 32));
        return x >= bounds.left && x + size <= bounds.right;
    }

    /**
     * The vertical counterpart uses the low 32 bits of offset as y.
     */
    public final boolean fitsVertically(VerticalAlignment verticalAlignment, unit.PixelRect anchor, int size, unit.PixelRect bounds) {
        int y = alignVertically(verticalAlignment, anchor, size) + ((int) (this.offset & 0xffffffffL));
        return y >= bounds.top && y + size <= bounds.bottom;
    }

    @Override
    public final long calculatePosition(unit.PixelRect windowSize, long popupContentSize, unit.LayoutDirection layoutDirection, long anchorRect) {
        // Spacing becomes pixels and shrinks the allowed area on all sides; for example, bounds
        // 0..1000 with 8 px give minX 8 and maxX 992.
        int px2 = this.density.roundToPx(this.spacing);
        unit.PixelRect bounds = this.anchorBounds;

        int minX = bounds.left + px2;
        int maxX = bounds.right - px2;
        int minY = bounds.top + px2;
        int maxY = bounds.bottom - px2;

        // the first placement is remembered; later calls only re-clamp it
        if (!this.calculated) {
            // The packed long gives the popup's width (high bits) and height (low bits), while the
            // rect passed as windowSize is what the popup is aligned against.
            int width = (int) (anchorRect >> 32);
            int height = (int) (anchorRect & 0xffffffffL);

            HorizontalAlignment horizontal = this.horizontalAlignment;
            // When the requested alignment does not fit, ordinal 3 goes straight to CenterAligned;
            // the others try one alternative and fall back to CenterAligned if that also fails.
            if (!fitsHorizontally(horizontal, windowSize, width, bounds)) {
                int ordinal = horizontal.ordinal();
                HorizontalAlignment centered = HorizontalAlignment.CenterAligned;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                if (ordinal != 4) {
                                    Failures.noWhenBranchMatched();
                                    return 0L;
                                }
                                horizontal = HorizontalAlignment.StartAligned;
                                if (!fitsHorizontally(horizontal, windowSize, width, bounds)) {
                                    horizontal = centered;
                                }
                            } else {
                                horizontal = centered;
                            }
                        } else {
                            horizontal = HorizontalAlignment.EndAligned;
                            if (!fitsHorizontally(horizontal, windowSize, width, bounds)) {
                                horizontal = centered;
                            }
                        }
                    } else {
                        horizontal = HorizontalAlignment.StartOutside;
                        if (!fitsHorizontally(horizontal, windowSize, width, bounds)) {
                            horizontal = centered;
                        }
                    }
                } else {
                    horizontal = HorizontalAlignment.EndOutside;
                    if (!fitsHorizontally(horizontal, windowSize, width, bounds)) {
                        horizontal = centered;
                    }
                }
            }
            long offset = this.offset;
            // On this first pass the left clamp runs first and the right clamp last, so the right
            // edge wins. With minX 8, maxX 992, width 200 and x 850, clampedX is 792, and popupX
            // stores the centre 892.
            int x = alignHorizontally(horizontal, windowSize, width) + (int) (offset >> 32);
            if (x < minX) {
                x = minX;
            }
            int clampedX = x + width > maxX ? maxX - width : x;
            this.popupX = width / 2 + clampedX;

            VerticalAlignment vertical = this.verticalAlignment;
            // Only ordinals 0 and 1 get a flipped alternative. If the flipped one also does not
            // fit, the original alignment stays and clamping handles the overflow.
            if (!fitsVertically(vertical, windowSize, height, bounds)) {
                int ordinal = vertical.ordinal();
                VerticalAlignment flipped;
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        flipped = VerticalAlignment.TopOutside;
                        if (fitsVertically(flipped, windowSize, height, bounds)) {
                            vertical = flipped;
                        }
                    }
                } else {
                    flipped = VerticalAlignment.BottomOutside;
                    if (fitsVertically(flipped, windowSize, height, bounds)) {
                        vertical = flipped;
                    }
                }
            }
            // The bottom clamp runs first and the top clamp last, so minY wins when the popup is
            // taller than the space.
            int y = alignVertically(vertical, windowSize, height) + (int) (offset & 0xffffffffL);
            if (y + height > maxY) {
                y = maxY - height;
            }
            this.popupY = y < minY ? minY : y;
            this.calculated = true;
        }

        int width = (int) (anchorRect >> 32);
        int height = (int) (anchorRect & 0xffffffffL);
        // Re-centres on the stored centre with the current width, so a popup that changes width
        // stays centred where it was first placed; for example, popupX 892 with width 100 gives x
        // 842.
        int x = this.popupX - (width / 2);
        int y = this.popupY;

        // If x is left of minX, the result stays minX; otherwise it moves to maxX - width when its
        // right edge passes maxX, so here the left edge wins.
        if (x >= minX) {
            minX = (x + width <= maxX) ? x : maxX - width;
        }

        if (y >= minY) {
            minY = (y + height <= maxY) ? y : maxY - height;
        }
        // Packs x into the high 32 bits and y into the low 32 bits.
        return (long) minX << 32 | minY & 0xffffffffL;
    }
}
