package activityutils;

import android.app.Activity;
import android.graphics.Color;
import android.view.Window;

/** Common set-up of the app's screens: the system bars are drawn over, transparent. */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    public static void setupActivity(Activity activity) {
        Window window = activity.getWindow();
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
    }

    /** The name SyncActionsActivity gives setupActivity. */
    public static void prepare(Activity activity) {
        setupActivity(activity);
    }
}
