/*
 * A draw callback that first paints the content, then a horizontal shadow strip that fades from
 * transparent to 15% black. The strip sits just outside the content's left edge and covers its
 * full height, and dividerWidth, in dp, sets its width.
 */
package app.layout;

import graphics.Brushes;
import graphics.ColorValue;
import graphics.GradientBrush;

import java.util.List;

public final class DrawDividerLambda implements functions.DrawFunction {

    public final float dividerWidth;

    public DrawDividerLambda(float f) {
        this.dividerWidth = f;
    }

    @Override
    public final Object invoke(Object obj) {
        drawing.ContentDrawScope drawWithContent = (drawing.ContentDrawScope) obj;
        // Content is drawn first so the strip is painted over anything it overlaps.
        drawWithContent.drawContent();
        float px2 = drawWithContent.toPx(this.dividerWidth);
        ColorValue[] pairs = new ColorValue[]{new ColorValue(ColorValue.transparent), new ColorValue(ColorValue.withAlpha(0.15f, ColorValue.black))};
        List colors = lists.Lists.listOf(pairs);
        float startX = -px2;
        GradientBrush linearGradient = Brushes.Companion.horizontalGradient(colors, startX, 8);
        // offsets and sizes are packed as x in the high and y in the low 32 bits
        long offset = (long) Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
        float height = Float.intBitsToFloat((int) (drawWithContent.getSize() & 0xffffffffL));
        // Packed as a size, with width px2 in the high bits and height from the low bits of
        // getSize(); with px2 = 8 the rect spans x -8 to 0.
        long endOffset = (Float.floatToRawIntBits(height) & 0xffffffffL) | ((long) Float.floatToRawIntBits(px2) << 32);

        drawing.DrawScope.drawRect(drawWithContent, linearGradient, offset, endOffset, 0.0F, null, 120);
        return base.Unit.INSTANCE;
    }
}
