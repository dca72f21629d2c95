/*
 * A FrameLayout subclass that can be passed wherever a CircularRevealWidget is expected, such as
 * to the reveal animator or the animator listener.
 */
package app.reveal;

import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

/**
 * A [FrameLayout] that implements [CircularRevealWidget].
 */
public class CircularRevealFrameLayout extends FrameLayout implements CircularRevealWidget {

    @Override
    public final void startRevealAnimation() {
        throw null;
    }

    @Override
    public final void endRevealAnimation() {
        throw null;
    }

    public Drawable getCircularRevealOverlayDrawable() {
        throw null;
    }

    @Override
    public int getCircularRevealScrimColor() {
        throw null;
    }

    @Override
    public CircularRevealWidget.RevealInfo getRevealInfo() {
        throw null;
    }

    @Override
    public void setCircularRevealOverlayDrawable(Drawable drawable) {
        throw null;
    }

    @Override
    public void setCircularRevealScrimColor(int color) {
        throw null;
    }

    @Override
    public void setRevealInfo(CircularRevealWidget.RevealInfo revealInfo) {
        throw null;
    }

    /**
     * Protected, so only subclasses or classes in this package can create instances.
     */
    protected CircularRevealFrameLayout() {
        super(null);
    }
}
