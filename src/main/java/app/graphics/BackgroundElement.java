/*
 * Describes a background as a solid color held in offset, an optional fill source with an alpha,
 * and a shape. Elements compare and hash by these four values. create builds a BackgroundNode
 * carrying them, and update copies them into an existing node, invalidating layout only on a shape
 * change and drawing every time.
 */
package app.graphics;

import common.CatalogUtils;
import hashing.Diagnostics;
import node.DrawInvalidation;
import node.NodeElement;
import node.NodeLookup;
import paint.ColorSource;
import paint.ColorValues;
import paint.FillSource;
import paint.Shape;
import ui.Brush;

final class BackgroundElement extends NodeElement {
    /**
     * Used as a packed color: BackgroundNode compares it with ColorValues.UNSPECIFIED and fills
     * with it as a color.
     */
    public final long offset;
    public final ColorSource brush;
    public final float alpha;
    public final Shape shape;

    // flag bit 1 leaves the offset unspecified, flag bit 2 drops the fill source
    public BackgroundElement(long offset, FillSource fillSource, Shape shape, int flags) {
        brush = (flags & 2) != 0 ? null : fillSource;
        this.offset = (flags & 1) != 0 ? ColorValues.UNSPECIFIED : offset;
        // Alpha is fixed at 1 for every element built here; the fill source is drawn with it.
        alpha = 1.0f;
        this.shape = shape;
    }

    @Override
    public final boolean equals(Object obj) {
        BackgroundElement other;
        if (obj instanceof BackgroundElement) {
            other = (BackgroundElement) obj;
        } else {
            other = null;
        }
        if (other == null) {
            return false;
        }
        if (!ColorValues.equal(offset, other.offset) || !CatalogUtils.areEqual(brush, other.brush) || alpha != other.alpha || !CatalogUtils.areEqual(shape, other.shape)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        int marker = ColorValues.MARKER;
        // The hash takes offset times 31, adds the brush hash (0 when brush is null), multiplies
        // by 31, combines alpha in and adds the shape hash, so shape must be non-null.
        int hashCode2 = Long.hashCode(offset) * 31;
        ColorSource currentBrush = brush;
        if (currentBrush != null) {
            hashCode = currentBrush.hashCode();
        } else {
            hashCode = 0;
        }
        return shape.hashCode() + Diagnostics.combineHash(alpha, (hashCode2 + hashCode) * 31, 31);
    }

    @Override
    public final Brush.Node create() {
        BackgroundNode backgroundNode = new BackgroundNode();
        backgroundNode.offset = offset;
        backgroundNode.brush = brush;
        backgroundNode.alpha = alpha;
        backgroundNode.shape = shape;
        // This is the same value BackgroundNode.onReset restores, so a fresh node starts in the
        // reset cache state.
        backgroundNode.cachedSize = 9205357640488583168L;
        return backgroundNode;
    }

    @Override
    public final void update(Brush.Node node) {
        BackgroundNode backgroundNode = (BackgroundNode) node;
        backgroundNode.offset = offset;
        backgroundNode.brush = brush;
        backgroundNode.alpha = alpha;
        Shape currentShape = backgroundNode.shape;
        Shape shape = this.shape;
        // Shape is compared by equality, and only a changed shape invalidates the layout node.
        // Color, brush and alpha changes just need the redraw requested next.
        if (!CatalogUtils.areEqual(currentShape, shape)) {
            backgroundNode.shape = shape;
            NodeLookup.layoutNodeOf(backgroundNode).invalidate();
        }
        DrawInvalidation.invalidateDraw(backgroundNode);
    }
}
