package app.playlist4;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View.MeasureSpec;
import androidx.compose.ui.node.d_2;
import c0.Clickable;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.shadows.ShadowLooper;

/** A ComposeHostView as its user sees it: the texts it draws, and a tap on the button that shows a text. */
public final class HostScreen {
    /** A canvas that keeps the texts drawn on it. */
    static final class Texts extends Canvas {
        final List<String> texts = new ArrayList<>();
        /** Where each text lands, from the canvas' translation. */
        final List<RectF> boxes = new ArrayList<>();

        Texts() {
            super(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        }

        @Override public boolean getClipBounds(Rect bounds) {
            bounds.set(-100_000, -100_000, 100_000, 100_000);
            return true;
        }
        private void add(String t, float x, float y, Paint p) {
            float[] m = new float[9];
            getMatrix().getValues(m);
            texts.add(t);
            boxes.add(new RectF(x + m[2], y + m[5] + p.ascent(), x + m[2] + p.measureText(t), y + m[5] + p.descent()));
        }
        @Override public void drawText(char[] t, int index, int count, float x, float y, Paint p) { add(new String(t, index, count), x, y, p); }
        @Override public void drawText(String t, float x, float y, Paint p) { add(t, x, y, p); }
        @Override public void drawText(String t, int start, int end, float x, float y, Paint p) { add(t.substring(start, end), x, y, p); }
        @Override public void drawText(CharSequence t, int start, int end, float x, float y, Paint p) { add(t.subSequence(start, end).toString(), x, y, p); }
        @Override public void drawTextRun(char[] t, int index, int count, int cs, int cc, float x, float y, boolean rtl, Paint p) {
            add(new String(t, index, count), x, y, p);
        }
        @Override public void drawTextRun(CharSequence t, int start, int end, int cs, int ce, float x, float y, boolean rtl, Paint p) {
            add(t.subSequence(start, end).toString(), x, y, p);
        }
    }

    /** Runs the main looper, then lays the screen out tall enough for all its content. */
    static d_2 root(ComposeHostView host) {
        ShadowLooper.idleMainLooper();
        host.root.measureAndLayout(r3.b_2.a(0, 1080, 0, 100_000));
        return host.root;
    }

    static String text(d_2 node) {
        Texts canvas = new Texts();
        node.draw(new b2.x_2(canvas));
        return String.join("\n", canvas.texts);
    }

    public static String text(ComposeHostView host) {
        return text(root(host));
    }

    private static void buttons(d_2 node, String label, List<Clickable> found) {
        Clickable click = Clickable.of(node);
        if (click != null && text(node).equals(label)) {
            found.add(click);
        }
        for (d_2 child : node.children) {
            buttons(child, label, found);
        }
    }

    /** Taps the index-th button (in screen order) whose text is label. */
    public static void tap(ComposeHostView host, String label, int index) {
        List<Clickable> found = new ArrayList<>();
        buttons(root(host), label, found);
        if (found.size() <= index) {
            throw new AssertionError("no button '" + label + "' #" + index + " on: " + text(host.root));
        }
        found.get(index).click();
        ShadowLooper.idleMainLooper();
    }

    /** On the phone's 320x470 window, each text the screen draws (each control's label) lies on the screen, clear of the others. */
    public static void assertReadable(android.app.Activity screen, ComposeHostView host) {
        android.view.View window = screen.getWindow().getDecorView();
        window.measure(MeasureSpec.makeMeasureSpec(320, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(470, MeasureSpec.EXACTLY));
        window.layout(0, 0, 320, 470);
        Texts canvas = new Texts();
        host.draw(canvas);
        for (int i = 0; i < canvas.boxes.size(); i++) {
            RectF box = canvas.boxes.get(i);
            assertTrue(canvas.texts.get(i) + " off the screen", box.left >= 0 && box.right <= host.getWidth() && box.bottom <= host.getHeight());
            for (int j = 0; j < i; j++) {
                assertFalse(canvas.texts.get(i) + " on " + canvas.texts.get(j), RectF.intersects(box, canvas.boxes.get(j)));
            }
        }
    }

    public static void tap(ComposeHostView host, String label) {
        tap(host, label, 0);
    }
}
