/*
 * Draws the toolbar's navigation icon as three stroked lines inside the bounds the view gives it,
 * morphing them from three parallel bars into a back arrow as progress goes from 0 to 1. The
 * constructor fixes the icon's 24 dp intrinsic size and the stroke from the screen density.
 * Nothing redraws when progress changes, so whoever sets progress must also invalidate the
 * drawable.
 */
package graphics;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * The toolbar's navigation icon: three bars at progress 0 that turn into a back arrow at 1
 * (AdvancedToolbar animates progress).
 */
public final class ToolbarDrawable extends Drawable {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final int size;
    public float progress;

    public ToolbarDrawable(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        // 24 dp in pixels, rounded: at density 2.0 this is 48 px, used for both intrinsic width
        // and height.
        size = Math.round(24 * density);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * density);
        paint.setColor(0xFFFFFFFF);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        // The bars span 70% of the bounds' width, and the outer bars sit 22% of the height from
        // the centre; with 48 px bounds, w = 33.6 and gap = 10.56.
        float w = b.width() * 0.7f, cx = b.exactCenterX(), cy = b.exactCenterY(), gap = b.height() * 0.22f;
        float left = cx - w / 2, right = cx + w / 2, p = progress;
        // The middle bar stays; the outer bars swing in from parallel bars to the arrow's strokes.
        canvas.drawLine(left, cy, right, cy, paint);
        // At p = 0 both outer lines run from left to right at cy ∓ gap, giving parallel bars; at p
        // = 1, startY = 0, endX = cx and endY = w / 2, so each runs from the middle bar's left end
        // to the centre, w / 2 up or down, forming the arrowhead.
        float startY = gap * (1 - p), endX = right - p * w / 2, endY = gap + p * (w / 2 - gap);
        canvas.drawLine(left, cy - startY, endX, cy - endY, paint);
        canvas.drawLine(left, cy + startY, endX, cy + endY, paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Anti-aliased strokes leave partly covered pixels, so the drawable is never opaque.
        return PixelFormat.TRANSLUCENT;
    }
}
