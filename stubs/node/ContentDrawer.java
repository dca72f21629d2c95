// Stand-in for Compose's LayoutNodeDrawScope (the ContentDrawScope a draw node gets) under the
// tool-invented name node.ContentDrawer: draws on a d2.a_2 scope; content draws what is inside.
package node;

import android.graphics.Paint;
import android.graphics.RectF;

import drawing.DrawScope;
import drawing.DrawStyle;

public final class ContentDrawer implements drawing.ContentDrawScope {
    public final DrawScope drawScope = this;
    final d2.a_2 scope;
    final Runnable content;

    public ContentDrawer(d2.a_2 scope, Runnable content) {
        this.scope = scope;
        this.content = content;
    }

    @Override
    public d2.e_2 target() {
        return scope;
    }

    @Override
    public void drawContent() {
        content.run();
    }

    public r3.o_2 getLayoutDirection() {
        return scope.getLayoutDirection();
    }

    public float getDensity() {
        return scope.getDensity();
    }

    private static Paint paint(b2.v0_2 brush, float alpha, DrawStyle style) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        brush.applyTo(paint, alpha);
        (style != null ? style : DrawStyle.FILL).applyTo(paint);
        return paint;
    }

    private static RectF rect(long topLeft, long size) {
        float x = a2.d_2.x(topLeft);
        float y = a2.d_2.y(topLeft);
        return new RectF(x, y, x + a2.d_2.x(size), y + a2.d_2.y(size));
    }

    /**
     * colorFilter and blendMode are ignored here, while Compose's drawRect applies both to the
     * paint.
     */
    public void drawRectColor(long color, long topLeft, long size, float alpha, DrawStyle style, Object colorFilter, int blendMode) {
        drawRectSource(new b2.m2_2(color), topLeft, size, alpha, style);
    }

    public void drawRectSource(b2.v0_2 brush, long topLeft, long size, float alpha, DrawStyle style) {
        DrawScope.canvas(this).drawRect(rect(topLeft, size), paint(brush, alpha, style));
    }

    public void drawRoundRectColor(long color, long topLeft, long size, long radius, DrawStyle style) {
        drawRoundRectSource(new b2.m2_2(color), topLeft, size, radius, 1f, style);
    }

    public void drawRoundRectSource(b2.v0_2 brush, long topLeft, long size, long radius, float alpha, DrawStyle style) {
        DrawScope.canvas(this).drawRoundRect(rect(topLeft, size), a2.d_2.x(radius), a2.d_2.y(radius), paint(brush, alpha, style));
    }

    public void drawPathColor(paint.Path path, long color, DrawStyle style) {
        drawPathSource(path, new b2.m2_2(color), 1f, style, 0);
    }

    public void drawPathSource(paint.Path path, b2.v0_2 brush, float alpha, DrawStyle style, int mask) {
        DrawScope.canvas(this).drawPath(path.path, paint(brush, alpha, style));
    }
}
