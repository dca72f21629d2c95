/*
 * Wraps a content view and turns a horizontal drag toward the configured side into a slide of that
 * view. onInterceptTouchEvent watches touches until the finger passes the system touch slop.
 * onTouchEvent then shifts the content and reports progress. On release it either slides the
 * content fully off and reports closed, or snaps it back and reports opened. The locked flag, set
 * through getDefaultInterface, only stops new drags from starting. The listener may be null.
 */
package sliderview;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import slider.SlideConfig;
import slider.SlideInterface;
import slider.SlidePosition;

/** Holds a screen's content and lets a horizontal drag slide it off to close the screen. */
public final class SliderPanel extends FrameLayout {

    public interface OnPanelSlideListener {
        void onStateChanged();

        void onClosed();

        void onOpened();

        void onSlideChange(float position);
    }

    private final View content;
    private final SlideConfig config;
    /**
     * Minimum movement in pixels, from the system view configuration, before a move counts as a
     * drag, so taps still reach the content.
     */
    private final int touchSlop;
    private OnPanelSlideListener listener;
    private boolean locked;
    private boolean dragging;
    private float downX;

    public SliderPanel(Context context, View content, SlideConfig config) {
        super(context);
        this.content = content;
        this.config = config;
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnPanelSlideListener(OnPanelSlideListener listener) {
        this.listener = listener;
    }

    public SlideInterface getDefaultInterface() {
        return new SlideInterface() {
            @Override
            public void lock() {
                locked = true;
            }

            @Override
            public void unlock() {
                locked = false;
            }
        };
    }

    /** Signed drag distance toward the closing side, never below zero. */
    private float distance(MotionEvent event) {
        float dx = event.getX() - downX;
        // Only movement toward the closing side counts: with LEFT, a move from x=100 to x=160
        // gives 60, while a move to x=40 gives 0, not -60.
        return Math.max(0f, config.position == SlidePosition.LEFT ? dx : -dx);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (locked) {
            return false;
        }
        // A down resets the drag, so each gesture measures from its own start.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && distance(event) > touchSlop) {
            dragging = true;
            if (listener != null) listener.onStateChanged();
        }
        // Returning true takes the rest of the gesture from the children, so later events go to
        // onTouchEvent.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!dragging) {
            // Events reach this point directly when no child took the down. The drag starts with
            // the same slop test, and true is returned for an unlocked down so the gesture keeps
            // arriving.
            if (locked || event.getActionMasked() != MotionEvent.ACTION_MOVE || distance(event) <= touchSlop) {
                return event.getActionMasked() == MotionEvent.ACTION_DOWN && !locked;
            }
            dragging = true;
            if (listener != null) listener.onStateChanged();
        }
        // Width is at least 1, so the divisions below never divide by zero before layout.
        float width = Math.max(1, getWidth());
        float distance = distance(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                content.setTranslationX(config.position == SlidePosition.LEFT ? distance : -distance);
                // Progress is 1 at rest and falls to 0 at a full width. With width 400 and
                // distance 100 it reports 0.75, and it stays 0 beyond the width.
                if (listener != null) listener.onSlideChange(1f - Math.min(1f, distance / width));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // Only an up past the threshold closes: with width 400 and the default 0.25, a 120
                // px drag closes and a 100 px drag snaps back. A cancel always snaps back.
                boolean close = event.getActionMasked() == MotionEvent.ACTION_UP
                        && distance / width > config.distanceThreshold;
                // Closing moves the content a full width toward the closing side. The listener
                // then gets 0 and onClosed, or 1 and onOpened.
                content.setTranslationX(close ? (config.position == SlidePosition.LEFT ? width : -width) : 0f);
                if (listener != null) {
                    listener.onSlideChange(close ? 0f : 1f);
                    if (close) listener.onClosed(); else listener.onOpened();
                }
                return true;
            // Other actions are consumed without moving the content.
            default:
                return true;
        }
    }
}
