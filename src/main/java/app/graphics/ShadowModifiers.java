/*
 * Append a BackgroundElement to a modifier chain: withBrush fills a rectangle with a source only,
 * and shadow fills the shape with a color only.
 */
package app.graphics;

import paint.FillSource;
import paint.Shape;
import paint.Shapes;
import ui.Brush;

public final class ShadowModifiers {
    public static Brush withBrush(Brush brush, FillSource fillSource) {
        return brush.then(new BackgroundElement(0L, fillSource, Shapes.RECTANGLE, 1));
    }

    public static final Brush shadow(Brush brush, long offset, Shape shape) {
        return brush.then(new BackgroundElement(offset, null, shape, 2));
    }
}
