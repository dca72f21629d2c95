package app.playlist4;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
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

        Texts() {
            super(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        }

        @Override public boolean getClipBounds(Rect bounds) {
            bounds.set(-100_000, -100_000, 100_000, 100_000);
            return true;
        }
        @Override public void drawText(char[] t, int index, int count, float x, float y, Paint p) { texts.add(new String(t, index, count)); }
        @Override public void drawText(String t, float x, float y, Paint p) { texts.add(t); }
        @Override public void drawText(String t, int start, int end, float x, float y, Paint p) { texts.add(t.substring(start, end)); }
        @Override public void drawText(CharSequence t, int start, int end, float x, float y, Paint p) { texts.add(t.subSequence(start, end).toString()); }
        @Override public void drawTextRun(char[] t, int index, int count, int cs, int cc, float x, float y, boolean rtl, Paint p) {
            texts.add(new String(t, index, count));
        }
        @Override public void drawTextRun(CharSequence t, int start, int end, int cs, int ce, float x, float y, boolean rtl, Paint p) {
            texts.add(t.subSequence(start, end).toString());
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

    public static void tap(ComposeHostView host, String label) {
        tap(host, label, 0);
    }
}
