// Stand-in for Compose's RectKt (minified a2.g_2): c = Rect(offset, size); e = the drawable of a
// resource (a ContextCompat.getDrawable that R8 merged here).
package a2;

public final class g_2 {
    private g_2() {
    }

    public static f_2 c(long offset, long size) {
        float x = d_2.x(offset);
        float y = d_2.y(offset);
        return new f_2(x, y, x + d_2.x(size), y + d_2.y(size));
    }

    public static android.graphics.drawable.Drawable e(android.content.Context context, int resId) {
        return context.getDrawable(resId);
    }
}
