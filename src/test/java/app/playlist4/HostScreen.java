package app.playlist4;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.View.MeasureSpec;
import androidx.compose.ui.node.d_2;
import c0.Clickable;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.shadows.ShadowLooper;

/** A ComposeHostView as its user sees it, with the dialog shown over it: the texts they draw, a tap on the button that shows a text, a drag of its list. */
public final class HostScreen {
    /** A canvas that keeps the texts drawn on it (a text the clip cuts or hides can't be read: it is not kept). */
    static final class Texts extends Canvas {
        final List<String> texts = new ArrayList<>();
        /** Where each text lands, from the canvas' translation. */
        final List<RectF> boxes = new ArrayList<>();
        RectF clip = new RectF(-100_000, -100_000, 100_000, 100_000);
        final java.util.ArrayDeque<RectF> saved = new java.util.ArrayDeque<>();

        Texts() {
            super(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        }

        @Override public boolean getClipBounds(Rect bounds) {
            bounds.set(-100_000, -100_000, 100_000, 100_000);
            return true;
        }
        @Override public int save() {
            saved.push(new RectF(clip));
            return super.save();
        }
        @Override public void restore() {
            super.restore();
            unwind();
        }
        @Override public void restoreToCount(int count) {
            super.restoreToCount(count);
            unwind();
        }
        private void unwind() {
            while (saved.size() >= getSaveCount()) clip = saved.pop();
        }
        @Override public boolean clipRect(float left, float top, float right, float bottom) {
            float[] m = new float[9];
            getMatrix().getValues(m);
            if (!clip.intersect(left + m[2], top + m[5], right + m[2], bottom + m[5])) clip.setEmpty();
            return super.clipRect(left, top, right, bottom);
        }
        private void add(String t, float x, float y, Paint p) {
            float[] m = new float[9];
            getMatrix().getValues(m);
            RectF box = new RectF(x + m[2], y + m[5] + p.ascent(), x + m[2] + p.measureText(t), y + m[5] + p.descent());
            if (clip.contains(box)) {
                texts.add(t);
                boxes.add(box);
            }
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

    /** The texts of the host's screen, then those of the dialog over it. */
    public static String text(ComposeHostView host) {
        String shown = text(root(host));
        View dialog = dialog();
        if (dialog == null) return shown;
        Texts canvas = new Texts();
        dialog.draw(canvas);
        return shown + "\n" + String.join("\n", canvas.texts);
    }

    /** The view of the dialog shown over the screen (laid out on the phone's 320x470 window), or null. */
    private static View dialog() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) return null;
        layOut(dialog.getWindow().getDecorView());
        return ((android.view.ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static void layOut(View window) {
        window.measure(MeasureSpec.makeMeasureSpec(320, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(470, MeasureSpec.EXACTLY));
        window.layout(0, 0, 320, 470);
    }

    /** Lays the host's window out anew on the phone's 320x470 window. */
    private static void layOut(ComposeHostView host) {
        ShadowLooper.idleMainLooper();
        host.requestLayout();
        layOut(host.getRootView());
    }

    /** Drags the host's list by dy pixels (upwards: negative), as a finger on it would. */
    public static void drag(ComposeHostView host, float dy) {
        layOut(host);
        e0.h1_2 list = draggable(host.root);
        if (list == null) throw new AssertionError("no list to drag on: " + text(host.root));
        list.drag(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, 0L, dy);
        ShadowLooper.idleMainLooper();
    }

    private static e0.h1_2 draggable(d_2 node) {
        for (u1.j.Element e : node.modifier.elements()) {
            if (e instanceof e0.h1_2) return (e0.h1_2) e;
        }
        for (d_2 child : node.children) {
            e0.h1_2 found = draggable(child);
            if (found != null) return found;
        }
        return null;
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

    /**
     * On the phone's 320x470 window, each text the screen draws (each control's label) lies on the screen, clear of the others, and so
     * does each text of the dialog over it in the dialog's window; gives these texts.
     */
    public static String assertReadable(ComposeHostView host) {
        layOut(host);
        String shown = readable(host);
        View dialog = dialog();
        return dialog == null ? shown : shown + "\n" + readable(dialog);
    }

    private static String readable(View host) {
        Texts canvas = new Texts();
        host.draw(canvas);
        for (int i = 0; i < canvas.boxes.size(); i++) {
            RectF box = canvas.boxes.get(i);
            assertTrue(canvas.texts.get(i) + " off the screen", box.left >= 0 && box.right <= host.getWidth() && box.bottom <= host.getHeight());
            for (int j = 0; j < i; j++) {
                assertFalse(canvas.texts.get(i) + " on " + canvas.texts.get(j), RectF.intersects(box, canvas.boxes.get(j)));
            }
        }
        return String.join("\n", canvas.texts);
    }

    public static void tap(ComposeHostView host, String label) {
        tap(host, label, 0);
    }
}
