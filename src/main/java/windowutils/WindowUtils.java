/*
 * Turns edge-to-edge layout on or off for a window, using the window API from API 30 and decor
 * view flags before that.
 */
package windowutils;

import android.os.Build;
import android.view.View;
import android.view.Window;

public final class WindowUtils {
    private WindowUtils() {
    }

    /** With false, the content is laid out behind the system bars (edge to edge). */
    public static void setDecorFitsSystemWindows(Window window, boolean fits) {
        if (Build.VERSION.SDK_INT >= 30) {
            window.setDecorFitsSystemWindows(fits);
        } else {
            // Before API 30 the three layout flags are added to the decor's current visibility for
            // edge to edge or masked out to fit, leaving other bits as they were.
            int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            View decor = window.getDecorView();
            int current = decor.getSystemUiVisibility();
            decor.setSystemUiVisibility(fits ? current & ~flags : current | flags);
        }
    }
}
