package activitysetup;

import android.app.Activity;
import android.view.WindowManager;

/** Keeps the keyboard from covering a screen's content: the window resizes for it. */
public final class ActivitySetupUtils {
    private ActivitySetupUtils() {
    }

    public static void setup(Activity activity) {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }
}
