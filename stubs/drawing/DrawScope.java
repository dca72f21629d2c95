// Stand-in for Compose's DrawScope under the tool-invented name drawing.DrawScope: a d2.e_2 draw
// scope seen through upstream names. The static drawRect variants are the $default forms: mask bits
// 2 and 4 leave topLeft and size at the whole area, bit 8 alpha at 1, bit 16 style at Fill.
package drawing;

import android.graphics.Paint;

public interface DrawScope {
    /** The scope drawing goes to. */
    d2.e_2 target();

    default long size() {
        return target().c();
    }

    default long getSize() {
        return size();
    }

    default float toPx(float dp) {
        return dp * target().getDensity();
    }

    static void drawRect(DrawScope scope, b2.v0_2 brush, long topLeft, long size, float alpha, DrawStyle style, int mask) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        brush.applyTo(paint, (mask & 8) != 0 ? 1f : alpha);
        rect(scope, paint, topLeft, size, style, mask);
    }

    static void fillRectColor(DrawScope scope, long color, long topLeft, float alpha, DrawStyle style, int mask) {
        drawRect(scope, new b2.m2_2(color), topLeft, 0L, alpha, style, mask | 4);
    }

    static void fillRectSource(DrawScope scope, b2.v0_2 brush, long topLeft, long size, float alpha, DrawStyle style, int mask) {
        drawRect(scope, brush, topLeft, size, alpha, style, mask);
    }

    private static void rect(DrawScope scope, Paint paint, long topLeft, long size, DrawStyle style, int mask) {
        ((mask & 16) != 0 || style == null ? DrawStyle.FILL : style).applyTo(paint);
        long at = (mask & 2) != 0 ? 0L : topLeft;
        long s = (mask & 4) != 0 ? a2.d_2.g(scope.size(), at) : size;
        float x = a2.d_2.x(at);
        float y = a2.d_2.y(at);
        canvas(scope).drawRect(x, y, x + a2.d_2.x(s), y + a2.d_2.y(s), paint);
    }

    static android.graphics.Canvas canvas(DrawScope scope) {
        return scope.target().V0().a().nativeCanvas();
    }
}
