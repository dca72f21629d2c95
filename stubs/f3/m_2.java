// Stand-in for Compose's MultiParagraph (minified f3.m_2): text laid out by Android's StaticLayout;
// d() = height, d(offset) = getLineForOffset; draw paints it.
package f3;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

public final class m_2 {
    public final StaticLayout layout;

    public m_2(CharSequence text, x2_2 style, int maxWidth, r3.c_2 density, int maxLines) {
        x2_2 s = y2_2.b(style, r3.o_2.Ltr);
        TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        paint.setTextSize(density.spToPx(s.a.b));
        paint.setColor(b2.f1_2.g(s.a.a));
        // Line height and letter spacing go unused here, unlike Compose.
        paint.setTypeface(new j3.e_2.a_2().resolve(s.a.fontFamily, s.a.fontWeight));
        int width = maxWidth == r3.a_2.INFINITY ? (int) Math.ceil(Layout.getDesiredWidth(text, paint)) : maxWidth;
        StaticLayout.Builder b = StaticLayout.Builder.obtain(text, 0, text.length(), paint, Math.max(0, width))
                .setAlignment(s.textAlign.toAndroid());
        if (maxLines > 0) {
            // Unlike Compose, which clips by default, this stub always ellipsizes once maxLines is
            // set.
            b.setMaxLines(maxLines).setEllipsize(android.text.TextUtils.TruncateAt.END);
        }
        layout = b.build();
    }

    public float d() {
        return layout.getHeight();
    }

    public int d(int offset) {
        return layout.getLineForOffset(offset);
    }

    /** The widest line, in pixels. */
    public float width() {
        float w = 0;
        for (int i = 0; i < layout.getLineCount(); i++) {
            w = Math.max(w, layout.getLineWidth(i));
        }
        return w;
    }

    public void draw(android.graphics.Canvas canvas) {
        layout.draw(canvas);
    }
}
