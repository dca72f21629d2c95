/*
 * Holds a view, a text and a duration from make. On show it adds a padded TextView across the
 * bottom of the window's content view and later removes it on the main thread. Each show call adds
 * its own view, so two calls put up two messages at once.
 */
package messages;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/** A short message at the bottom of the screen, laid over the window's content for a while. */
public final class AppSnackbar {
    public static final int LENGTH_SHORT = 0;
    public static final int LENGTH_LONG = 1;

    public final View anchor;
    public final CharSequence text;
    public final int duration;

    private AppSnackbar(View anchor, CharSequence text, int duration) {
        this.anchor = anchor;
        this.text = text;
        this.duration = duration;
    }

    public static AppSnackbar make(View view, CharSequence text, int duration) {
        return new AppSnackbar(view, text, duration);
    }

    public void show() {
        View content = anchor.getRootView().findViewById(android.R.id.content);
        // When the root has no content ViewGroup, the anchor itself is used if it is a ViewGroup,
        // otherwise its parent.
        ViewGroup parent = content instanceof ViewGroup ? (ViewGroup) content
                : anchor instanceof ViewGroup ? (ViewGroup) anchor : (ViewGroup) anchor.getParent();
        TextView message = new TextView(anchor.getContext());
        message.setText(text);
        message.setPadding(32, 24, 32, 24);
        parent.addView(message, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        // Any duration other than LENGTH_LONG, LENGTH_SHORT included, waits 1500 ms before
        // removal, and LENGTH_LONG waits 2750 ms.
        new Handler(Looper.getMainLooper()).postDelayed(() -> parent.removeView(message),
                duration == LENGTH_LONG ? 2750 : 1500);
    }
}
