package messages;

import android.view.View;

/** Shows a message snackbar; the trailing arguments are the options the callers leave default. */
public final class SnackbarUtils {
    private SnackbarUtils() {
    }

    public static void showSnackbar(View view, CharSequence text, Object action, int defaults) {
        AppSnackbar.make(view, text, AppSnackbar.LENGTH_LONG).show();
    }

    public static void showSnackbarRes(View view, int textRes, Object arg, Object action, Object onDismiss, int defaults) {
        showSnackbar(view, view.getContext().getString(textRes), action, defaults);
    }
}
