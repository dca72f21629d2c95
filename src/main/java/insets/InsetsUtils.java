package insets;

import android.view.View;
import android.view.WindowInsets;

/** Pads views out of the system bars once a screen draws behind them. */
public final class InsetsUtils {
    private InsetsUtils() {
    }

    /** The toolbar moves below the status bar. */
    public static void applyToolbarInsets(View view) {
        pad(view, true, false, false);
    }

    /** The content keeps clear of side bars (landscape navigation, cut-outs). */
    public static void applyContentInsets(View view) {
        pad(view, false, true, false);
    }

    /** The root keeps clear of the navigation bar at the bottom. */
    public static void applyRootInsets(View view) {
        pad(view, false, false, true);
    }

    private static void pad(View view, boolean top, boolean sides, boolean bottom) {
        int left = view.getPaddingLeft(), t = view.getPaddingTop(), right = view.getPaddingRight(), b = view.getPaddingBottom();
        view.setOnApplyWindowInsetsListener((v, insets) -> {
            v.setPadding(left + (sides ? insets.getSystemWindowInsetLeft() : 0),
                    t + (top ? insets.getSystemWindowInsetTop() : 0),
                    right + (sides ? insets.getSystemWindowInsetRight() : 0),
                    b + (bottom ? insets.getSystemWindowInsetBottom() : 0));
            return insets;
        });
        view.requestApplyInsets();
    }
}
