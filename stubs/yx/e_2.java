// Stand-in for the fast-scroll library's FastScroller (minified yx.e_2): the track, thumb and popup
// views drawn over a scrolling view. Fields: c = the view, d = its ViewHelper, g/h/i = track width,
// thumb width and height, j/k/l = track, thumb and popup views, m = scrollbar shown, n = thumb offset.
// Methods: a = padding, d = lay a view out, h = update m and n from the scroll position. The
// pre-draw layout pass itself is the app's code (it is handed to ViewHelper.addOnPreDrawListener).
package yx;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

public final class e_2 {
    public final ViewGroup c;
    public final ViewHelper d;
    public final Rect e;
    public final int g;
    public final int h;
    public final int i;
    public final View j;
    public final View k;
    public final o.d0_2 l;
    public boolean m;
    public int n;
    private final Rect tempRect = new Rect();

    /** padding null = the view's own padding. */
    public e_2(ViewGroup view, ViewHelper helper, Rect padding, Drawable trackDrawable, Drawable thumbDrawable,
            o.d0_2 popupView) {
        c = view;
        d = helper;
        e = padding;
        g = Math.max(0, trackDrawable.getIntrinsicWidth());
        h = Math.max(0, thumbDrawable.getIntrinsicWidth());
        i = Math.max(0, thumbDrawable.getIntrinsicHeight());
        j = new View(view.getContext());
        j.setBackground(trackDrawable);
        k = new View(view.getContext());
        k.setBackground(thumbDrawable);
        l = popupView;
        l.setLayoutParams(new android.widget.FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        view.getOverlay().add(j);
        view.getOverlay().add(k);
        view.getOverlay().add(l);
    }

    public Rect a() {
        if (e != null) {
            tempRect.set(e);
        } else {
            tempRect.set(c.getPaddingLeft(), c.getPaddingTop(), c.getPaddingRight(), c.getPaddingBottom());
        }
        return tempRect;
    }

    /** Lays a child out in view coordinates, following the view's own scroll. */
    public void d(View child, int left, int top, int right, int bottom) {
        int scrollX = c.getScrollX();
        int scrollY = c.getScrollY();
        child.layout(scrollX + left, scrollY + top, scrollX + right, scrollY + bottom);
    }

    public void h() {
        int scrollRange = d.getScrollRange() - c.getHeight();
        m = scrollRange > 0;
        if (!m) {
            n = 0;
            return;
        }
        Rect padding = a();
        int thumbRange = c.getHeight() - padding.top - padding.bottom - i;
        n = (int) ((long) thumbRange * Math.min(d.getScrollOffset(), scrollRange) / scrollRange);
    }

    /** FastScroller.ViewHelper: what the scroller needs to know about the scrolling view. */
    public interface ViewHelper {
        void addOnPreDrawListener(Runnable onPreDraw);

        int getScrollRange();

        int getScrollOffset();
    }
}
