// Stand-in for AndroidX DrawerLayout (minified: d closeDrawers, f findDrawerWithGravity,
// static m isDrawerOpen, e_2 DrawerListener); a FrameLayout whose children with a left/right
// (start/end) layout_gravity are drawers, hidden while closed, with listener calls on open/close.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class DrawerLayout extends FrameLayout {
    private final List<e_2> listeners = new ArrayList<>();

    public DrawerLayout(Context context) {
        this(context, null);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addDrawerListener(e_2 listener) {
        listeners.add(listener);
    }

    /** The drawer child whose layout gravity matches the given (relative or absolute) gravity. */
    public View f(int gravity) {
        int wanted = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (side(child) != 0 && side(child) == wanted) {
                return child;
            }
        }
        return null;
    }

    /**
     * Open here just means visible, for any view; AndroidX reads the drawer's open state and
     * throws IllegalArgumentException for a view that is not a drawer.
     */
    public static boolean m(View drawer) {
        return drawer.getVisibility() == View.VISIBLE;
    }

    public void openDrawer(View drawer) {
        setOpen(drawer, true);
    }

    public void d() {
        for (int i = 0; i < getChildCount(); i++) {
            if (side(getChildAt(i)) != 0) {
                setOpen(getChildAt(i), false);
            }
        }
    }

    private int side(View child) {
        int g = ((FrameLayout.LayoutParams) child.getLayoutParams()).gravity;
        int h = g == -1 ? 0 : Gravity.getAbsoluteGravity(g, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        return h == Gravity.LEFT || h == Gravity.RIGHT ? h : 0;
    }

    /**
     * Switches at once with a single slide call of 1 or 0, where AndroidX animates and reports the
     * offsets in between.
     */
    private void setOpen(View drawer, boolean open) {
        if (m(drawer) == open) {
            return;
        }
        drawer.setVisibility(open ? View.VISIBLE : View.INVISIBLE);
        for (e_2 l : new ArrayList<>(listeners)) {
            l.a(open ? 1f : 0f);
            if (open) {
                l.b(drawer);
            } else {
                l.c(drawer);
            }
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (side(child) != 0) {
            child.setVisibility(View.INVISIBLE);
        }
    }

    /** DrawerListener: a onDrawerSlide(offset), b onDrawerOpened, c onDrawerClosed. */
    public interface e_2 {
        void a(float slideOffset);

        void b(View drawerView);

        void c(View drawerView);
    }
}
