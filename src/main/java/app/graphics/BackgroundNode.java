/*
 * Draws a background behind its content: a solid color and then a fill source, both confined to a
 * shape, followed by the node's own content. The shared rectangle shape fills the whole draw area
 * directly. Any other shape goes through an outline that is cached along with the size, layout
 * direction and shape it was built for. BackgroundElement writes the public fields on create and
 * update, onReset clears the cache, and the shape is also exposed through semantics.
 */
package app.graphics;

import common.CatalogUtils;
import drawing.DrawScope;
import drawing.DrawStyle;
import geometry.RectBounds;
import geometry.RoundedBounds;
import geometry.SizeMath;
import lambdas.MultiAction;
import node.ContentDrawer;
import node.DrawInvalidation;
import node.DrawNode;
import node.ObserverNode;
import node.ObserverNodes;
import node.SemanticsNode;
import paint.ColorSource;
import paint.ColorValues;
import paint.Outline;
import paint.Path;
import paint.PathImpl;
import paint.Shape;
import paint.Shapes;
import paint.Sizes;
import semantics.PropertyReceiver;
import semantics.SemanticsSetters;
import textfield.Failures;
import ui.Brush;
import units.LayoutDirection;

public final class BackgroundNode extends Brush.Node implements DrawNode, SemanticsNode, ObserverNode {
    /**
     * cachedSize, layoutDirection and lastShape record the inputs cachedOutline was built for; a
     * mismatch in any of them makes draw rebuild the outline.
     */
    public long cachedSize;
    public Shape lastShape;
    /**
     * Read once by draw right after the observed outline computation, then cleared.
     */
    public Outline pendingOutline;
    public LayoutDirection layoutDirection;
    public Outline cachedOutline;
    public float alpha;
    public long offset;
    public Shape shape;
    public ColorSource brush;

    @Override
    public final boolean shouldAutoInvalidate() {
        // Returns false; update and onReset request redraws themselves through invalidateDraw.
        return false;
    }

    @Override
    public final void applySemantics(PropertyReceiver receiver) {
        // Publishes the shape most recently set by the element.
        SemanticsSetters.setShape(receiver, this.shape);
    }

    @Override
    public final void onReset() {
        // Clears the cached outline and the inputs it was built for, and requests a redraw.
        this.cachedSize = 9205357640488583168L;
        this.layoutDirection = null;
        this.cachedOutline = null;
        this.lastShape = null;
        DrawInvalidation.invalidateDraw(this);
    }

    // positions and sizes are passed as two floats packed into one long, the first in the high bits
    @Override
    public final void draw(ContentDrawer drawer) {
        Outline cachedOutline;
        DrawScope drawScope = drawer.drawScope;
        // This is an identity comparison, so only the shared RECTANGLE instance takes this path,
        // which needs no outline and fills the whole draw area.
        if (this.shape == Shapes.RECTANGLE) {
            // An UNSPECIFIED color means no solid fill; the source, if set, is still drawn.
            if (!ColorValues.equal(this.offset, ColorValues.UNSPECIFIED)) {
                DrawScope.fillRectColor(drawer, this.offset, 0L, 0.0f, null, 126);
            }
            ColorSource source = this.brush;
            if (source != null) {
                DrawScope.fillRectSource(drawer, source, 0L, 0L, this.alpha, null, 118);
            }
        } else {
            // Rebuilds when the size, layout direction or shape differs from the cached inputs. It
            // runs the MultiAction through ObserverNodes.observeReads, then takes the resulting
            // outline from pendingOutline and clears that field.
            if (!SizeMath.equal(drawScope.size(), this.cachedSize) || drawer.getLayoutDirection() != this.layoutDirection || !CatalogUtils.areEqual(this.lastShape, this.shape)) {
                ObserverNodes.observeReads(this, new MultiAction(1, this, drawer));
                Outline outline = this.pendingOutline;
                this.pendingOutline = null;
                cachedOutline = outline;
            } else {
                cachedOutline = this.cachedOutline;
            }
            // The cache fields are rewritten on every draw, including when nothing changed.
            this.cachedOutline = cachedOutline;
            this.cachedSize = drawScope.size();
            this.layoutDirection = drawer.getLayoutDirection();
            this.lastShape = this.shape;
            if (!ColorValues.equal(this.offset, ColorValues.UNSPECIFIED)) {
                long color = this.offset;
                DrawStyle style = DrawStyle.FILL;
                if (cachedOutline instanceof Outline.Rectangle) {
                    RectBounds rect = ((Outline.Rectangle) cachedOutline).rect;
                    float left = rect.left;
                    float top = rect.top;
                    long leftBits = Float.floatToRawIntBits(left);
                    // Left goes into the high 32 bits. The 0xffffffffL mask stops a negative top,
                    // whose raw bits are a negative int (e.g. -1.0f is 0xBF800000), from
                    // sign-extending over left.
                    drawer.drawRectColor(color, Float.floatToRawIntBits(top) & 0xffffffffL | leftBits << 32, Sizes.sizeOf(rect), 1.0f, style, null, 3);
                } else if (cachedOutline instanceof Outline.Rounded) {
                    Outline.Rounded rounded = (Outline.Rounded) cachedOutline;
                    PathImpl path = rounded.path;
                    // A rounded outline with a precomputed path is drawn as that path; otherwise
                    // it is drawn as a round rect built from roundRect.
                    if (path != null) {
                        drawer.drawPathColor(path, color, style);
                    } else {
                        RoundedBounds bounds = rounded.roundRect;
                        // Only the first float of topLeftRadius (its high 32 bits) is read, and it
                        // is packed into both halves of the radius argument, so a single radius
                        // value is passed on.
                        float radius = Float.intBitsToFloat((int) (bounds.topLeftRadius >> 32));
                        float left = bounds.left;
                        float top = bounds.top;
                        long leftBits = Float.floatToRawIntBits(left);
                        long topLeft = Float.floatToRawIntBits(top) & 0xffffffffL | leftBits << 32;
                        float width = bounds.width();
                        float height = bounds.height();
                        // Width goes into the high half and height into the low half, the same
                        // layout as positions.
                        long size = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
                        long radiusBits = Float.floatToRawIntBits(radius);
                        drawer.drawRoundRectColor(color, topLeft, size, Float.floatToRawIntBits(radius) & 0xffffffffL | radiusBits << 32, style);
                    }
                } else {
                    // Rectangle, Rounded and Generic are the handled kinds. Anything else,
                    // including a null outline, calls Failures.unreachable and returns without
                    // drawing content.
                    if (!(cachedOutline instanceof Outline.Generic)) {
                        Failures.unreachable();
                        return;
                    }
                    drawer.drawPathColor(((Outline.Generic) cachedOutline).path, color, style);
                }
            }
            // The fill source is drawn after the color, so it lies on top, using this.alpha; the
            // shape dispatch mirrors the color branch.
            ColorSource source = this.brush;
            if (source != null) {
                float sourceAlpha = this.alpha;
                DrawStyle style = DrawStyle.FILL;
                if (cachedOutline instanceof Outline.Rectangle) {
                    RectBounds rect = ((Outline.Rectangle) cachedOutline).rect;
                    float left = rect.left;
                    float top = rect.top;
                    long leftBits = Float.floatToRawIntBits(left);
                    drawer.drawRectSource(source, Float.floatToRawIntBits(top) & 0xffffffffL | leftBits << 32, Sizes.sizeOf(rect), sourceAlpha, style);
                } else {
                    Path path;
                    if (cachedOutline instanceof Outline.Rounded) {
                        Outline.Rounded rounded = (Outline.Rounded) cachedOutline;
                        path = rounded.path;
                        if (path == null) {
                            RoundedBounds bounds = rounded.roundRect;
                            float radius = Float.intBitsToFloat((int) (bounds.topLeftRadius >> 32));
                            float left = bounds.left;
                            float top = bounds.top;
                            long leftBits = Float.floatToRawIntBits(left);
                            long topLeft = Float.floatToRawIntBits(top) & 0xffffffffL | leftBits << 32;
                            float width = bounds.width();
                            float height = bounds.height();
                            drawer.drawRoundRectSource(source, topLeft,
                                    (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL,
                                    (long) Float.floatToRawIntBits(radius) << 32
                                    | Float.floatToRawIntBits(radius) & 0xffffffffL, sourceAlpha, style);
                        } else {
                            drawer.drawPathSource(path, source, sourceAlpha, style, 3);
                        }
                    } else {
                        if (!(cachedOutline instanceof Outline.Generic)) {
                            Failures.unreachable();
                            return;
                        }
                        path = ((Outline.Generic) cachedOutline).path;
                        drawer.drawPathSource(path, source, sourceAlpha, style, 3);
                    }
                }
            }
        }
        // Drawing content last puts it above the background. Both paths reach this line unless an
        // unhandled outline returned early.
        drawer.drawContent();
    }
}
