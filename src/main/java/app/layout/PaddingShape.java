package app.layout;

import graphics.Outline;
import graphics.Shape;

/**
 * Spans offsetX by offsetY from the origin; the size argument is not used, and both radius axes
 * take the field size.
 */
public final class PaddingShape implements Shape {

    public float offsetX;
    public float offsetY;
    public float size;

    @Override
    public final Outline createOutline(long size, unit.LayoutDirection layoutDirection, unit.Density density) {
        float f = this.size;
        // the corner radius is packed as x in the high and y in the low 32 bits
        return new Outline.Rounded(support.Support.roundRect(0.0f, 0.0f, offsetX, offsetY, (long) Float.floatToRawIntBits(f) << 32 | Float.floatToRawIntBits(f) & 0xffffffffL));
    }
}
